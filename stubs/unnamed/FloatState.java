package unnamed;

/** Stand-in for Compose's MutableFloatState under the name FloatState: current is its value (FloatSetter its setter). */
public interface FloatState extends FloatSetter {
    float current();
}
