package unnamed;

/** Stand-in for Compose's AwaitPointerEventScope. */
public interface PointerScope {
    Node getPointerNode();

    ViewConfig viewConfiguration();

    Object awaitEvent(EventPass pass);

    Object awaitWithTimeout(long timeMillis, Object block);

    interface Node {
        PointerEventData getCurrentEvent();
    }

    interface ViewConfig {
        long longPressTimeout();
    }
}
