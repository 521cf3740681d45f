package unnamed;

/** Stand-in for Compose's shape classes with a kind: nothing is drawn, so only the kind is kept. */
public class ShapeSpec extends RoundedCornerShape {
    public final byte kind;

    public ShapeSpec(byte kind) {
        this.kind = kind;
    }
}
