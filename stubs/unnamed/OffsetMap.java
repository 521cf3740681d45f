package unnamed;

/** Stand-in for Compose's OffsetMapping; IDENTITY maps each offset to itself. */
public final class OffsetMap {
    public static final OffsetMap IDENTITY = new OffsetMap();
}
