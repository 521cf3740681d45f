package unnamed;

/** Stand-in for Compose's TwoWayConverter (also spelled ia3) under a descriptive name: dataSources is convertToVector. */
public class Context2 implements ia3 {
    public final Converter dataSources;

    public Context2(Converter dataSources) {
        this.dataSources = dataSources;
    }

    /** A value to its AnimationVector. */
    public interface Converter {
        Object get(Object value);
    }
}
