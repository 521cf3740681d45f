/*
 * Serves as a one-argument callback whose fixed key picks what to do with the argument. Keys 0 and
 * 1 update a view-model flow, stamp lastChangeTime and forward the new value to the service when
 * getService returns one. Keys 2 to 5 attach or clear a playback surface on the service. Keys 6 to
 * 28 write one preference each, and any other key writes the server port parsed from a string.
 * Each key expects a particular argument type, and a mismatch fails at the cast.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Surface;

import io.github.torlabex.airplay.service.AirPlayService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlayerSettingHandler implements Function1 {

    /**
     * Set once per instance, so each setting needs its own handler with its own key.
     */
    public final byte key;

    public final AirPlayViewModel player;

    public PlayerSettingHandler(AirPlayViewModel airPlayViewModel, byte key) {
        this.key = key;
        this.player = airPlayViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte which = this.key;
        AirPlayViewModel airPlayViewModel = this.player;
        switch (which) {
            case 0: {
                float fFloatValue = (Float) obj;
                // The flow and the service both receive the coerceInFloat result with bounds 0.2
                // and 4.0, not the raw input, so they always agree.
                float speed = AppUtilsKt.coerceInFloat(fFloatValue, 0.2f, 4.0f);
                airPlayViewModel.videoSpeedFlow.setValue(Float.valueOf(speed));
                // elapsedRealtime is a monotonic clock, so lastChangeTime is unaffected by
                // wall-clock changes.
                airPlayViewModel.lastChangeTime = SystemClock.elapsedRealtime();
                AirPlayService service = airPlayViewModel.getService();
                // When getService returns null, the flow still changes but the service is not
                // told.
                if (service != null) {
                    service.setVideoSpeed(speed);
                }
                break;
            }
            case 1: {
                Boolean skipSilence = (Boolean) obj;
                // A null argument throws NullPointerException at this unboxing, before the flow is
                // touched.
                boolean zBooleanValue = skipSilence;
                airPlayViewModel.skipSilenceFlow.setValue(skipSilence);
                airPlayViewModel.lastChangeTime = SystemClock.elapsedRealtime();
                AirPlayService service = airPlayViewModel.getService();
                if (service != null) {
                    service.setVideoSkipSilence(zBooleanValue);
                }
                break;
            }
            // Keys 2 and 4 act identically, and so do keys 3 and 5.
            case 2: {
                Surface surface = (Surface) obj;
                AirPlayService service = airPlayViewModel.getService();
                if (service != null) {
                    service.setVideoPlaybackSurface(surface);
                }
                break;
            }
            case 3: {
                Surface surface2 = (Surface) obj;
                AirPlayService service = airPlayViewModel.getService();
                if (service != null) {
                    service.clearVideoPlaybackSurface(surface2);
                }
                break;
            }
            case 4: {
                Surface surface3 = (Surface) obj;
                AirPlayService service = airPlayViewModel.getService();
                if (service != null) {
                    service.setVideoPlaybackSurface(surface3);
                }
                break;
            }
            case 5: {
                Surface surface4 = (Surface) obj;
                AirPlayService service = airPlayViewModel.getService();
                if (service != null) {
                    service.clearVideoPlaybackSurface(surface4);
                }
                break;
            }
            // Keys 6 to 28 cast the argument to Boolean or String depending on the key; passing
            // the other type throws ClassCastException.
            case 6:
                airPlayViewModel.writePreference(PreferenceKeys.OVERSCANNED, ((Boolean) obj).booleanValue());
                break;
            case 7:
                airPlayViewModel.writePreference(PreferenceKeys.H265, (String) obj);
                break;
            case 8:
                airPlayViewModel.writePreference(PreferenceKeys.SW_ALAC, ((Boolean) obj).booleanValue());
                break;
            case 9:
                airPlayViewModel.writePreference(PreferenceKeys.SW_AAC, ((Boolean) obj).booleanValue());
                break;
            case 10:
                airPlayViewModel.writePreference(PreferenceKeys.SYNC_CLIENT_VOLUME, ((Boolean) obj).booleanValue());
                break;
            case 11:
                airPlayViewModel.writePreference(PreferenceKeys.DEVELOPER_OPTIONS, ((Boolean) obj).booleanValue());
                break;
            case 12:
                airPlayViewModel.writePreference(PreferenceKeys.AUTO_START, ((Boolean) obj).booleanValue());
                break;
            case 13:
                airPlayViewModel.writePreference(PreferenceKeys.KEEP_SCREEN_ON, ((Boolean) obj).booleanValue());
                break;
            case 14:
                airPlayViewModel.writePreference(PreferenceKeys.IDLE_PREVIEW, ((Boolean) obj).booleanValue());
                break;
            case 15:
                airPlayViewModel.writePreference(PreferenceKeys.ADVERTISE_VIDEO, ((Boolean) obj).booleanValue());
                break;
            case 16:
                airPlayViewModel.writePreference(PreferenceKeys.ADVERTISE_MIRRORING, ((Boolean) obj).booleanValue());
                break;
            case 17:
                airPlayViewModel.writePreference(PreferenceKeys.ADVERTISE_AUDIO, ((Boolean) obj).booleanValue());
                break;
            case 18:
                airPlayViewModel.writePreference(PreferenceKeys.ALAC, ((Boolean) obj).booleanValue());
                break;
            case 19:
                airPlayViewModel.writePreference(PreferenceKeys.AAC, ((Boolean) obj).booleanValue());
                break;
            case 20:
                airPlayViewModel.writePreference(PreferenceKeys.SERVER_NAME, (String) obj);
                break;
            case 21:
                airPlayViewModel.writePreference(PreferenceKeys.ALLOW_FRAME_DROP, ((Boolean) obj).booleanValue());
                break;
            case 22:
                airPlayViewModel.writePreference(PreferenceKeys.ENFORCE_SDR, ((Boolean) obj).booleanValue());
                break;
            case 23:
                airPlayViewModel.writePreference(PreferenceKeys.REALTIME_DECODER_PRIORITY, ((Boolean) obj).booleanValue());
                break;
            case 24:
                airPlayViewModel.writePreference(PreferenceKeys.OPERATING_RATE, (String) obj);
                break;
            case 25:
                airPlayViewModel.writePreference(PreferenceKeys.LOW_LATENCY, ((Boolean) obj).booleanValue());
                break;
            case 26:
                airPlayViewModel.writePreference(PreferenceKeys.SCHEDULED_OUTPUT_BUFFER_RELEASE, ((Boolean) obj).booleanValue());
                break;
            case 27:
                // AUDIO_DELAY stores an int rather than a boolean: 250 when enabled, -1 when
                // disabled.
                airPlayViewModel.writePreference(PreferenceKeys.AUDIO_DELAY, ((Boolean) obj).booleanValue() ? 250 : -1);
                break;
            case 28:
                airPlayViewModel.writePreference(PreferenceKeys.AUDIO_AUTO_BUFFER, ((Boolean) obj).booleanValue());
                break;
            // Every key outside 0 to 28 lands here; for example, "7000" is written as 7000, while
            // a non-numeric string throws NumberFormatException.
            default:
                airPlayViewModel.writePreference(PreferenceKeys.SERVER_PORT, Integer.parseInt((String) obj));
                break;
        }
        // Always returns Unit.INSTANCE, whatever the key.
        return Unit.INSTANCE;
    }
}
