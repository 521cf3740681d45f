package unnamed;

import android.util.Log;

/**
 * A task posted to the main looper, chosen by kind. Kind 10: UsbMdnsAdvertiser's link changed;
 * value is the new ImageConfigBuilder, or null when advertising on USB ended.
 */
public class PostedTask implements Runnable {
    public final Object target;
    public final Object value;
    public final byte kind;

    public PostedTask(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageConfigBuilder link = (ImageConfigBuilder) value;
        Log.i("UsbMdnsAdvertiser", link == null ? "No USB link"
            : "USB link " + link.interfaceName + " " + link.address.getHostAddress());
    }
}
