package unnamed;

/** Stand-in for Compose's updateChangedFlags under its obfuscated holder name (E). */
public final class lf1 {
    private lf1() {
    }

    public static int E(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
