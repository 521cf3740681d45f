package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for Compose's Arrangement under its obfuscated holder name: f Top, h SpaceBetween, b0 spacedBy; T is the onFocusChanged modifier; Q is kotlinx.coroutines' launch. */
public final class rh {
    public static final vc f = new vc() {
    };
    public static final vc h = new vc() {
    };

    private rh() {
    }
    /** spacedBy. */
    public static vc b0(float space) {
        return new vc() {
        };
    }

    /** onFocusChanged: the node records the callback. */
    public static mr1 T(mr1 modifier, ts0 onFocusChanged) {
        return modifier.with("onFocusChanged", onFocusChanged);
    }

    /** launch: the block runs in scope; the job comes back as a d91. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static d91 Q(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return new d91(BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }
}
