package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner under its obfuscated holder name (a); without a provider, an owner that sends no events. */
public final class xh1 {
    public static final CompositionLocal a = new CompositionLocal(() -> new af1() {
        @Override
        public void addObserver(Function1 observer) {
        }

        @Override
        public void removeObserver(Function1 observer) {
        }
    });

    private xh1() {
    }
}
