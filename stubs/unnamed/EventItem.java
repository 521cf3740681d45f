package unnamed;

/** Stand-in for an unidentified Compose event sent through EventSource.events. */
public interface EventItem {
}
