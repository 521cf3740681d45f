package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/** Stand-in for lifecycle-viewmodel's ViewModelLazy: the store's view model of the class, made by the factory on first use. */
public final class LazyViewModel {
    public ClassReference viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private Object cached;

    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            Map<String, Object> store = (Map<String, Object>) storeProducer.invoke();
            // A class with no canonical name gives a key ending in "null" here, while
            // ViewModelProvider throws for it.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelClass.jClass.getCanonicalName();
            cached = store.get(key);
            if (cached == null) {
                cached = ((ViewModelFactory) factoryProducer.invoke()).create(viewModelClass.jClass, (Map<String, Object>) extrasProducer.invoke());
                store.put(key, cached);
            }
        }
        return cached;
    }
}
