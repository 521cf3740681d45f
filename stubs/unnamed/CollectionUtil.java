package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Kotlin's List plus List under a renamed name. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List<Object> concat(List<?> first, List<?> second) {
        List<Object> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}
