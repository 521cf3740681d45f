package unnamed;

import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** Stand-in for lifecycle's package-private ClassesInfoCache (renamed): each class's @OnLifecycleEvent methods, cached in infoCache. */
public final class ClassInfoRegistry {
    public static final ClassInfoRegistry INSTANCE = new ClassInfoRegistry();
    public final HashMap infoCache = new HashMap();

    /** Collects the annotated methods of cls and its superclasses (an override hides its parent's); null methods means cls's own. */
    public ClassInfo createInfo(Class cls, Method[] declaredMethods) {
        ClassInfo info = new ClassInfo();
        HashSet seen = new HashSet();
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c == cls && declaredMethods != null ? declaredMethods : c.getDeclaredMethods()) {
                OnLifecycleEvent annotation = m.getAnnotation(OnLifecycleEvent.class);
                if (annotation == null || !seen.add(m.getName())) continue;
                m.setAccessible(true);
                List list = (List) info.handlers.get(annotation.value());
                if (list == null) info.handlers.put(annotation.value(), list = new ArrayList());
                list.add(m);
            }
        }
        infoCache.put(cls, info);
        return info;
    }
}
