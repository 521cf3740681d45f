package unnamed;

import java.util.List;

/** Stand-in for Compose's PointerEvent: its changes and pressed buttons. */
public class PointerEventData {
    public List changes;
    public int buttons;
}
