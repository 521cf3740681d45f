package unnamed;

/** Stand-in for a Compose-internal tagged element under a renamed name (UpnpXmlMapper kind 19). */
public interface Tagged {
}
