/*
 * Draws one string as text behind the skip check for most kinds, while kind 7 restarts
 * SectionHeader with the stored text and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Settings screen text content: a row's title, description or chip label (kinds 2, 4, 5, 6, 8, 9, 10);
 * kind 7 recomposes AppUtilsKt.SectionHeader with its text.
 */
public final class SettingsText implements Function2 {
    private final String text;
    private final int changed;
    private final byte kind;

    /**
     * The two-argument form stores zero flags; the text kinds use it, since they read their flags
     * from $changed instead.
     */
    public SettingsText(String text, byte kind) {
        this(text, 0, kind);
    }

    public SettingsText(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Kind 7 does not read $changed and does no skip check of its own; it forwards the flags
        // stored at construction with bit 0 set.
        if (kind == 7) {
            AppUtilsKt.SectionHeader(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((Integer) $changed & 1, ((Integer) $changed & 3) != 2)) {
            TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
