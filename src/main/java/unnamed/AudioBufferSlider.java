/*
 * Composes the slider for the automatic audio buffer's maximum. It runs from the preference key's
 * lower bound up to bufferMax. Dragging only updates the float slider state; the preference is
 * written once, through store, when the slider reports the drag finished.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/** The automatic audio buffer's slider (settings screen): the key's minimum up to bufferMax; it stores the maximum buffer when the drag ends. */
public final class AudioBufferSlider implements Function2 {
    private final int bufferMax;
    private final SettingsStore settings;
    private final MutableState bufferState;
    private final SnapshotMutableFloatState slider;

    public AudioBufferSlider(int bufferMax, SettingsStore settings, MutableState bufferState, SnapshotMutableFloatState slider) {
        this.bufferMax = bufferMax;
        this.settings = settings;
        this.bufferState = bufferState;
        this.slider = slider;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Function0 store = () -> {
                // Rounds the position to whole ms and writes only when it differs from the stored
                // value: 250.6 becomes 251, and nothing is written if bufferState already holds
                // 251.
                int buffer = Math.round((Float) slider.getValue());
                if (buffer != ((Number) bufferState.getValue()).intValue()) {
                    settings.writePreference(PreferenceKeys.AUDIO_BUFFER_MAX_MS, buffer);
                }
                return Unit.INSTANCE;
            };
            // The range keeps the key's own minimum but takes its upper end from bufferMax rather
            // than from the key.
            SliderComposables.slider((Float) slider.getValue(), value -> {
                slider.setValue(value);
                return Unit.INSTANCE;
            }, Modifier.Companion, true, new IntRange(((IntRange) PreferenceKeys.AUDIO_BUFFER_MAX_MS.validRange).getFirst(), bufferMax), 0, store, null, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
