package unnamed;

/** Stand-in for Compose's PathNode under its second renamed name; the same class as PathCommand. */
public abstract class CurveSegment extends PathCommand {
    public CurveSegment(int defaults) {
        super(defaults);
    }
}
