package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;

/** Stand-in for a Media3 merged supplier lambda under its renamed name; kind 1 makes the bitmap loader's default executor (one thread). */
public final class DefaultValueProvider implements com.google.common.base.Supplier<Object> {
    public DefaultValueProvider(byte kind) {
    }

    @Override
    public Object get() {
        return new TaskExecutor(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
    }
}
