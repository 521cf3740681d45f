package unnamed;

/** Stand-in for Compose's AnimationVector: a fixed number of float components; Solver uses it as a type. */
public abstract class AnimationVector {
    public abstract int getSize();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** A vector of the same size with every component 0. */
    public abstract AnimationVector newVector();
}
