package unnamed;

/** Stand-in for Compose's shape classes with a kind (also PresetShape): nothing is drawn, so only the kind is kept. */
public class ShapeSpec extends xz0 {
    public final byte kind;

    public ShapeSpec(byte kind) {
        this.kind = kind;
    }
}
