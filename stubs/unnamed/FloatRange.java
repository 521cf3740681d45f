package unnamed;

/** Stand-in for the bundled Kotlin stdlib's ClosedFloatRange under a descriptive name: start and end, both included. */
public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
