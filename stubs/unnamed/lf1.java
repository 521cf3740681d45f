package unnamed;

import com.google.common.base.Strings;

/** Stand-in for Guava's Strings.lenientFormat under its obfuscated holder name (u); E is Compose's updateChangedFlags. */
public final class lf1 {
    private lf1() {
    }

    public static String u(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static int E(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
