/*
 * Builds two pieces of settings-screen Compose content chosen by kind, each behind the skip check
 * on the changed flags. Kind 0 draws a cancel text button whose click writes the original value
 * back into the text state and sets the dialog state to false. Any other kind draws the audio
 * delay slider: its drags only move the float state, and its finish callback rounds the value and
 * stores it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Settings screen content: a text row's dialog dismiss button (puts the stored value back and closes
 * the dialog), and (kind 7) the audio delay slider, 0 ms up to the key's maximum, which stores the
 * delay when the drag ends.
 */
public final class SettingsDialogContent implements Function2 {
    /**
     * The text constructor sets this to 0, and the slider constructor takes it from the caller, so
     * every nonzero value reaches the slider branch.
     */
    private final byte kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public SettingsDialogContent(MutableState text, String value, MutableState showDialog) {
        this.kind = 0;
        this.first = text;
        this.second = value;
        this.third = showDialog;
    }

    public SettingsDialogContent(SettingsStore settings, MutableState delayState, SnapshotMutableFloatState sliderState, byte kind) {
        this.kind = kind;
        this.first = settings;
        this.second = delayState;
        this.third = sliderState;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // When the low two bits of changed are 2 the composer may skip, and skipToGroupEnd then
        // keeps the earlier output in place.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            MutableState text = (MutableState) first;
            MutableState showDialog = (MutableState) third;
            Function0 dismiss = () -> {
                // second is the value the row held when the dialog opened, so anything typed since
                // then is discarded.
                text.setValue(second);
                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            String label = StringResources.get(android.R.string.cancel, composer);
            ButtonKt.TextButton(dismiss, Modifier.Companion, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(-1776447264, (Function2) (c, ch) -> {
                TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer), composer, 0);
        } else {
            SettingsStore settings = (SettingsStore) first;
            MutableState delayState = (MutableState) second;
            SnapshotMutableFloatState slider = (SnapshotMutableFloatState) third;
            Function0 store = () -> {
                // Only a changed value is written: a slider at 152.6 rounds to 153, and 153 is
                // stored only if delayState does not already hold it.
                int delay = Math.round((Float) slider.getValue());
                if (delay != ((Number) delayState.getValue()).intValue()) {
                    settings.writePreference(PreferenceKeys.AUDIO_DELAY, delay);
                }
                return Unit.INSTANCE;
            };
            // The slider range always starts at 0, whatever the key's own lower bound is, and ends
            // at the key's maximum.
            SliderComposables.slider((Float) slider.getValue(), value -> {
                slider.setValue(value);
                return Unit.INSTANCE;
            }, Modifier.Companion, true, new IntRange(0, ((IntRange) PreferenceKeys.AUDIO_DELAY.validRange).getLast()), 0, store, null, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
