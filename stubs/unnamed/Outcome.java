package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: a result or failure with a time (DispatchTask kind 8 and 18-21). */
public final class Outcome {
    public final Exception error;
    public final long time;

    private Outcome(Exception error, long time) {
        this.error = error;
        this.time = time;
    }

    public static Outcome failure(Exception error, long time) {
        return new Outcome(error, time);
    }
}
