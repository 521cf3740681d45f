/*
 * Composes the text next to the audio buffer slider: the slider position rounded to whole
 * milliseconds over bufferMax, for example 251 / 1000 ms. It reads the same float state the slider
 * writes, so the text follows a drag before anything is stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The automatic audio buffer's value beside its slider (settings screen), in ms out of bufferMax. */
public final class AudioBufferValueText implements Function2 {
    private final int bufferMax;
    private final SnapshotMutableFloatState slider;

    public AudioBufferValueText(int bufferMax, SnapshotMutableFloatState slider) {
        this.bufferMax = bufferMax;
        this.slider = slider;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(Math.round((Float) slider.getValue()) + " / " + bufferMax + " ms", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
