package unnamed;

/** Stand-in for Compose's TwoWayConverterImpl: dataSources is convertToVector. */
public class TwoWayConverterImpl implements TwoWayConverter {
    public final Converter dataSources;

    public TwoWayConverterImpl(Converter dataSources) {
        this.dataSources = dataSources;
    }

    /** A value to its AnimationVector. */
    public interface Converter {
        Object get(Object value);
    }
}
