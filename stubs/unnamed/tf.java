package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for the bundled Kotlin stdlib's array helpers under the renamed holder tf: G0 is toList; v0 and r0 are copyInto (v0 copies the first end elements to the start, r0 copies start..end to destinationOffset). */
public final class tf {
    private tf() {
    }

    public static List G0(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static void v0(int destinationOffset, int end, int defaults, Object[] source, Object[] destination) {
        System.arraycopy(source, 0, destination, 0, end);
    }

    public static void r0(int destinationOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
