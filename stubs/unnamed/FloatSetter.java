package unnamed;

/** Stand-in for Compose's MutableFloatState under the name FloatSetter, as its setter. */
public interface FloatSetter {
    void setValue(float value);
}
