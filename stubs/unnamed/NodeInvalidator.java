package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for a bundled merged helper class under a renamed name: the Kotlin listOf and list builder (createListBuilder, build), and emoji2's lookup of a
 * downloadable-font provider, which finds none here; invalidate is Compose's invalidateMeasurement of a node
 * (nothing is measured again here); compose is the unidentified composable DispatchingLambda kind 1 re-calls (it
 * emits nothing here).
 */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static List listOf(Object... items) {
        return ArraysKt.asList(items);
    }

    public static PermissionList create() {
        return new PermissionList();
    }

    /** The built list; the builder is not used after. */
    public static PermissionList immutable(PermissionList builder) {
        return builder;
    }

    public static FontProvider loadProvider(Object source) {
        return null;
    }

    public static void invalidate(ModifierNode node) {
    }

    public static void compose(Modifier modifier, SurfaceOptions options, ComposableBlock content, Composer composer, int changed) {
    }

    /** Modifier.background(color, shape): the element follows the chain. */
    public static Modifier thenBackground(Modifier modifier, ShapedElement element) {
        return modifier.then(element);
    }

    /** Modifier.drawBehind: nothing is drawn or recorded. */
    public static Modifier thenDraw(Modifier modifier, DrawScope draw) {
        return modifier;
    }
}
