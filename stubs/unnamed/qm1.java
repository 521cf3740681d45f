package unnamed;

import kotlin.LazyKt;

/** Stand-in for bundled helpers under their obfuscated holder name: u is Compose's sizeIn (not recorded), y the Kotlin stdlib's lazy, r lifecycle's viewModelScope. */
public final class qm1 {
    private qm1() {
    }

    public static mr1 u(mr1 modifier, float minWidth, float minHeight, Object maxSize, int defaults) {
        return modifier;
    }

    public static sb1 y(rs0 initializer) {
        return new rb3(LazyKt.lazy(initializer));
    }

    public static kotlinx.coroutines.CoroutineScope r(ViewModelBase viewModel) {
        return viewModel.getScope();
    }
}
