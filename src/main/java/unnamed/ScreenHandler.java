/*
 * Contract for flushing, building a layout from two ints, and taking a listener.
 */
package unnamed;

public interface ScreenHandler {
    n70 defaultSpec = new n70((byte) 11, false);

    void flush();

    y73 createLayout(int i, int i2);

    void setListener(wl2 listener);
}
