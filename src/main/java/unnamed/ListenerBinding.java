/*
 * Pairs an owner with a listener set slot that starts null; construction only dereferences
 * ListenerSet.DEFAULT.
 */
package unnamed;

public final class ListenerBinding implements Releasable {
    public ListenerSet listener;
    public final Owner owner;

    public ListenerBinding(Owner owner) {
        this.owner = owner;
        ListenerSet.DEFAULT.getClass();
    }
}
