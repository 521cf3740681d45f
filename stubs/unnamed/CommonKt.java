package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's listOf and Material 3's motion-spec lookup under a merged holder. */
public final class CommonKt {
    public static List<Object> listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static AnimSpec motionSpec(MotionKey key, Composer composer) {
        return new AnimSpec(key);
    }
}
