package unnamed;

/** Stand-in for a bundled library internal under a renamed name (TaskRunnable2 kind 9). */
public final class Emitter {
    public final Receiver receiver;
    public final Object target;

    public Emitter(Receiver receiver, Object target) {
        this.receiver = receiver;
        this.target = target;
    }
}
