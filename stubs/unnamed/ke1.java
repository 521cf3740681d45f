package unnamed;

import androidx.compose.runtime.EffectsKt;

import java.text.BreakIterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for a material icon getter under its obfuscated holder name (t: the settings icon), with Compose's collectAsState (i) and the word boundaries around an offset (o start, n end). */
public final class ke1 {
    private static ImageVector settings;

    private ke1() {
    }

    public static ImageVector t() {
        if (settings == null) {
            settings = new VectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return settings;
    }

    /** collectAsState: a state holding the flow's value, updated while the caller stays in the composition. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState i(StateFlow flow, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.Empty) {
            held = new SnapshotMutableState(flow.getValue(), iw1.G);
            composer.updateRememberedValue(held);
        }
        MutableState state = (MutableState) held;
        FlowCollector<Object> collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        EffectsKt.LaunchedEffect(flow, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                flow.collect(collector, continuation), composer.real, 0);
        return state;
    }

    public static int o(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        return offset >= text.length() || words.isBoundary(offset) ? Math.min(offset, text.length()) : words.preceding(offset);
    }

    public static int n(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        return offset >= text.length() ? text.length() : words.following(offset);
    }
}
