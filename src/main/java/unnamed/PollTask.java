/*
 * Wraps a GenaService so that a timer or executor can call its poll method each time this task
 * runs.
 */
package unnamed;

/** GENA's timer tick: runs GenaService.poll. */
public final class PollTask implements Runnable {
    public final GenaService target;
    public final byte kind;

    public PollTask(GenaService target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.poll();
    }
}
