package unnamed;

import java.util.Map;

/** Stand-in for lifecycle-viewmodel's ViewModelLazy: the store's view model of the class, made by the factory on first use. */
public final class LazyViewModel {
    public ClassReference viewModelClass;
    public Producer storeProducer;
    public Producer factoryProducer;
    public Producer extrasProducer;
    private Object cached;

    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            Map<String, Object> store = (Map<String, Object>) storeProducer.produce();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelClass.jClass.getCanonicalName();
            cached = store.get(key);
            if (cached == null) {
                cached = ((ViewModelFactory) factoryProducer.produce()).create(viewModelClass.jClass, (Map<String, Object>) extrasProducer.produce());
                store.put(key, cached);
            }
        }
        return cached;
    }
}
