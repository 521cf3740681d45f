package unnamed;

/** Placeholder for an unidentified library holder of a long (ProgressTracker's offsets and duration). */
public final class LongCell {
    public long value;

    public LongCell(long value) {
        this.value = value;
    }

    public void update(long value) {
        this.value = value;
    }
}
