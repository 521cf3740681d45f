package unnamed;

/** Stand-in for Compose's Alignment (renamed): a places a packed size inside a packed space. */
public interface g6 {
    long a(long size, long space, ka1 layoutDirection);
}
