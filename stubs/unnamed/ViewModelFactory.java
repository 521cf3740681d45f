package unnamed;

import java.util.Map;

/** Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory: makes a view model of a class with the creation extras. */
public interface ViewModelFactory {
    Object create(Class<?> type, Map<String, Object> extras);
}
