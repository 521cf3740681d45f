/*
 * Hosts a real Compose composition over a UiNode tree instead of ComposeView's Android layout
 * nodes, and runs its own main-looper Recomposer when no parent context was set.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stand-in for Compose UI's ComposeView: an Android view that hosts a composition of the real
 * runtime over a UiNode tree (root). Recomposition runs on the main looper: a state write posts the
 * snapshot apply notification, the frame clock posts a frame, and coroutines of the composition
 * (effects, recomposer) run as main-looper messages.
 */
public class ContentComposeView extends FrameLayout {
    public final UiNode root = new UiNode("Root");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CompositionContext parent;
    private Composition composition;
    private Recomposer recomposer;
    private ObserverHandle writeObserver;
    private volatile boolean applyPosted;

    public ContentComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    /** Composes content now and keeps it up to date with the states it reads. */
    public void setContent(ComposableContent content) {
        if (composition == null) {
            // The composition is kept, so a parent set after the first setContent is ignored,
            // unlike ComposeView, which disposes and recreates its composition for a new parent.
            composition = CompositionKt.Composition(new UiNode.Applier(root), parent != null ? parent : (recomposer = startRecomposer()));
        }
        Context context = getContext();
        composition.setContent((c, changed) -> {
            // Only LocalContext is provided, unlike ComposeView, which also provides
            // configuration, view and lifecycle locals.
            c.startProvider(AndroidCompositionLocals_androidKt.getLocalContext().local.provides(context));
            content.invoke(Composer.of(c), changed);
            c.endProvider();
            return Unit.INSTANCE;
        });
    }

    /** The tree as indented text. */
    public String dump() {
        return root.dump();
    }

    /** Disposes the composition with the window, as ComposeView does by default. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            writeObserver.dispose();
            recomposer = null;
        }
    }

    private Recomposer startRecomposer() {
        MainDispatcher dispatcher = new MainDispatcher();
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            handler.post(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        CoroutineContext context = dispatcher.plus(clock[0]);
        Recomposer recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        // Coalesces global state writes into one posted sendApplyNotifications until that message
        // runs.
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!applyPosted) {
                applyPosted = true;
                handler.post(() -> {
                    applyPosted = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        return recomposer;
    }

    /** Runs coroutines as main-looper messages; delays are delayed messages. */
    private final class MainDispatcher extends CoroutineDispatcher implements Delay {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
            Runnable resume = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
            handler.postDelayed(resume, timeMillis);
            continuation.invokeOnCancellation(cause -> {
                handler.removeCallbacks(resume);
                return Unit.INSTANCE;
            });
        }

        @Override
        public Object delay(long time, kotlin.coroutines.Continuation<? super Unit> continuation) {
            return Delay.DefaultImpls.delay(this, time, continuation);
        }

        @Override
        public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            handler.postDelayed(block, timeMillis);
            return () -> handler.removeCallbacks(block);
        }
    }
}
