package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for bundled helpers under their obfuscated holder name: u is Compose's sizeIn (not recorded), r lifecycle's viewModelScope, s graphicsLayer, g and h the hosts of PlayerOverlay's content. */
public final class qm1 {
    private qm1() {
    }

    public static Modifier u(Modifier modifier, float minWidth, float minHeight, Object maxSize, int defaults) {
        return modifier;
    }

    public static kotlinx.coroutines.CoroutineScope r(ViewModelBase viewModel) {
        return viewModel.getScope();
    }

    /** graphicsLayer (nothing is drawn; not recorded). */
    public static Modifier s(Modifier modifier, Function1 block) {
        return modifier;
    }

    /** The host of PlayerOverlay.HostContent: it composes body. */
    public static void g(mo2 content, ComposableContent body, Composer composer, int changed) {
        body.invoke(composer, (changed >> 3) & 14);
    }

    /** The host of PlayerOverlay.HostStyledContent: it composes body. */
    public static void h(c43 content, ComposableContent body, Composer composer, int changed) {
        body.invoke(composer, (changed >> 3) & 14);
    }
}
