package unnamed;

/** Stand-in for Compose's Alignment: a places a packed size inside a packed space. */
public interface Alignment {
    long a(long size, long space, LayoutDirection layoutDirection);
}
