package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/** Stand-in for lifecycle's package-private ClassesInfoCache.CallbackInfo (renamed): handlers maps each event to its methods. */
public final class ClassInfo {
    public final HashMap handlers = new HashMap();

    /** Calls the methods, last first, each with the arguments it takes: none, the owner, or the owner and the event. */
    public static void invokeCallbacks(List methods, LifecycleOwner owner, Lifecycle.Event event, Object target) {
        if (methods == null) return;
        for (int i = methods.size() - 1; i >= 0; i--) {
            Method m = (Method) methods.get(i);
            try {
                int n = m.getParameterCount();
                if (n == 0) m.invoke(target);
                else if (n == 1) m.invoke(target, owner);
                else m.invoke(target, owner, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
