package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for lifecycle-viewmodel's viewModelScope under its obfuscated holder name (r). */
public final class qm1 {
    private qm1() {
    }

    public static CoroutineScope r(ViewModelBase viewModel) {
        return viewModel.getScope();
    }
}
