package unnamed;

/** Stand-in for Compose's drag lambdas, chosen by kind (1 and 2 report to a DragObserver, 6 to a GestureHandler). */
public class DragCallback {
    public final Object target;
    public final byte kind;

    public DragCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
