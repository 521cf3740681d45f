/*
 * Composes the hand-written Counter into a ContentComposeView and checks the dumped node tree. It
 * also checks that clicking the button raises the remembered count and recomposes the text.
 * Counter follows the Composer call order: start a restart group, remember state on first
 * composition, emit a column holding a text and a button, end the node, and close the group. It
 * then registers a fresh Counter as the restart lambda so recomposition can run the body again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.shervin.cast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The Compose stand-in composes decompiled-style calls into a node tree and recomposes after a click. */
@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {
    /** A restartable composable as the decompiled code writes one: a remembered count, its text, and a button. */
    static final class Counter implements Function2 {
        private final int changed;

        Counter(int changed) {
            this.changed = changed;
        }

        @Override
        public Object invoke(Object $composer, Object $changed) {
            Composer composer = ((Composer) $composer).startRestartGroup(42);
            // dirty merges the constructor's flags with the incoming ones; shouldExecute gets bit
            // 0 and whether the low two bits differ from 2.
            int dirty = changed | (Integer) $changed;
            if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                Object remembered = composer.rememberedValue();
                // On first composition the slot reads Composer.Empty, so a state holding 0 is
                // created and stored; later passes reuse it, so the count survives recomposition.
                if (remembered == Composer.Empty) {
                    remembered = new SnapshotMutableState(0, iw1.G);
                    composer.updateRememberedValue(remembered);
                }
                MutableState count = (MutableState) remembered;
                composer.startReusableNode();
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.constructor);
                } else {
                    composer.useNode();
                }
                composer.apply(Columns.columnMeasurePolicy(rh.f, Alignments.horizontalStart, composer, 0), ComposeUiNode.setMeasurePolicy);
                composer.apply(Modifier.Companion, ComposeUiNode.setModifier);
                TextComposables.text("Count " + count.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                Function0 onClick = () -> {
                    // Changing the state schedules a recomposition, which runs when the test idles
                    // the main looper.
                    count.setValue((Integer) count.getValue() + 1);
                    return Unit.INSTANCE;
                };
                ActionButtonContent label = new ActionButtonContent(new ImageVector("Filled.PlayArrow"), R.string.btn_start);
                ButtonKt.Button(onClick, Modifier.Companion, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(7, label, composer), composer, 0);
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                // A non-null scope gets a new Counter with the same flags, which is the body the
                // runtime calls again after the state changes.
                scope.updateScope(new Counter(changed));
            }
            return Unit.INSTANCE;
        }
    }

    @Test
    public void clickRecomposesTheText() {
        ContentComposeView view = new ContentComposeView(RuntimeEnvironment.getApplication());
        view.setContent(new ComposableContent(1, true, new Counter(0)));
        // The button's label comes from R.string.btn_start and renders as "Start".
        assertEquals("Root\n  Column\n    Text \"Count 0\"\n    Button onClick\n      Icon icon=Filled.PlayArrow\n      Text \"Start\"\n", view.dump());
        view.root.click("Start");
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of the root is the Column, and its first child is the count Text.
        assertEquals("Count 1", view.root.children.get(0).children.get(0).get("text"));
        view.root.click("Start");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Count 2", view.root.find("Count 2").get("text"));
    }
}
