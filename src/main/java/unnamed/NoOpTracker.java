/*
 * ValueTracker that discards every record, ignores clear and formatters, and always reports a
 * count of 0.
 */
package unnamed;

public final class NoOpTracker implements ValueTracker {
    @Override
    public final void record(long value, int flags) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int count() {
        return 0;
    }

    @Override
    public final void setFormatter(MapEntryFormatter mapEntryFormatter) {
    }
}
