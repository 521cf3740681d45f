package unnamed;

/** Stand-in for a Media3 player internal under a renamed name session task (DispatchTask kind 17). */
public final class QueuedTask implements Runnable {
    public final CommandRelay relay;
    public final CommandData data;
    public final byte kind;

    public QueuedTask(CommandRelay relay, CommandData data, byte kind) {
        this.relay = relay;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
