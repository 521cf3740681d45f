package unnamed;

/** Stand-in for Compose UI's IntSize/Offset value class, boxed. */
public class PackedSize {
    public long packedValue;

    public static boolean sameSize(long first, long second) {
        return first == second;
    }
}
