package unnamed;

/** Stand-in for the Compose composition-local type under a renamed name, as UpnpXmlMapper kind 11 holds LocalContext. */
public class SharedConfig {
}
