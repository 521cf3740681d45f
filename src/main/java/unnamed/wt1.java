package unnamed;

/** PostedTask under the name UsbMdnsAdvertiser uses. */
public final class wt1 extends PostedTask {
    public wt1(Object target, Object value, byte kind) {
        super(target, value, kind);
    }
}
