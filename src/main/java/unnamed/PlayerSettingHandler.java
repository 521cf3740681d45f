package unnamed;

import android.os.SystemClock;
import android.view.Surface;

import io.github.torlabex.airplay.service.AirPlayService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance per setting: key picks which setting b writes, and obj must be of that setting's
 * type or the cast throws.
 */
public class PlayerSettingHandler implements Function1 {

    public final byte key;

    public final AirPlayViewModel player;

    public PlayerSettingHandler(AirPlayViewModel airPlayViewModel, byte key) {
        this.key = key;
        this.player = airPlayViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Keys 2 and 4 do the same thing, as do keys 3 and 5.
        byte which = this.key;
        Unit unit = Unit.INSTANCE;
        AirPlayViewModel airPlayViewModel = this.player;
        switch (which) {
            case 0: {
                float fFloatValue = (Float) obj;
                // The flow and the service get the same adjusted speed, built with bounds 0.2 and
                // 4.0.
                float speed = le1.t0(fFloatValue, 0.2f, 4.0f);
                airPlayViewModel.videoSpeedFlow.h(null, Float.valueOf(speed));
                // elapsedRealtime is monotonic, so the change time is unaffected by wall-clock
                // changes.
                airPlayViewModel.lastChangeTime = SystemClock.elapsedRealtime();
                AirPlayService service = airPlayViewModel.getService();
                // With no bound service, only the flow changes; the value is not pushed to the
                // service later by this code.
                if (service != null) {
                    service.setVideoSpeed(speed);
                }
                break;
            }
            case 1: {
                Boolean skipSilence = (Boolean) obj;
                boolean zBooleanValue = skipSilence;
                airPlayViewModel.skipSilenceFlow.h(null, skipSilence);
                airPlayViewModel.lastChangeTime = SystemClock.elapsedRealtime();
                AirPlayService service = airPlayViewModel.getService();
                if (service != null) {
                    service.setVideoSkipSilence(zBooleanValue);
                }
                break;
            }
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
            case 6:
                airPlayViewModel.writePreference(la2.B, ((Boolean) obj).booleanValue());
                break;
            case 7:
                airPlayViewModel.writePreference(la2.j, (String) obj);
                break;
            case 8:
                airPlayViewModel.writePreference(la2.v, ((Boolean) obj).booleanValue());
                break;
            case 9:
                airPlayViewModel.writePreference(la2.w, ((Boolean) obj).booleanValue());
                break;
            case 10:
                airPlayViewModel.writePreference(la2.y, ((Boolean) obj).booleanValue());
                break;
            case 11:
                airPlayViewModel.writePreference(la2.G, ((Boolean) obj).booleanValue());
                break;
            case 12:
                airPlayViewModel.writePreference(la2.g, ((Boolean) obj).booleanValue());
                break;
            case 13:
                airPlayViewModel.writePreference(la2.K, ((Boolean) obj).booleanValue());
                break;
            case 14:
                airPlayViewModel.writePreference(la2.I, ((Boolean) obj).booleanValue());
                break;
            case 15:
                airPlayViewModel.writePreference(la2.L, ((Boolean) obj).booleanValue());
                break;
            case 16:
                airPlayViewModel.writePreference(la2.M, ((Boolean) obj).booleanValue());
                break;
            case 17:
                airPlayViewModel.writePreference(la2.N, ((Boolean) obj).booleanValue());
                break;
            case 18:
                airPlayViewModel.writePreference(la2.u, ((Boolean) obj).booleanValue());
                break;
            case 19:
                airPlayViewModel.writePreference(la2.x, ((Boolean) obj).booleanValue());
                break;
            case 20:
                airPlayViewModel.writePreference(la2.e, (String) obj);
                break;
            case 21:
                airPlayViewModel.writePreference(la2.l, ((Boolean) obj).booleanValue());
                break;
            case 22:
                airPlayViewModel.writePreference(la2.k, ((Boolean) obj).booleanValue());
                break;
            case 23:
                airPlayViewModel.writePreference(la2.m, ((Boolean) obj).booleanValue());
                break;
            case 24:
                airPlayViewModel.writePreference(la2.o, (String) obj);
                break;
            case 25:
                airPlayViewModel.writePreference(la2.n, ((Boolean) obj).booleanValue());
                break;
            case 26:
                airPlayViewModel.writePreference(la2.p, ((Boolean) obj).booleanValue());
                break;
            case 27:
                // true is stored as 250 and false as -1.
                airPlayViewModel.writePreference(la2.E, ((Boolean) obj).booleanValue() ? 250 : -1);
                break;
            case 28:
                airPlayViewModel.writePreference(la2.q, ((Boolean) obj).booleanValue());
                break;
            default:
                // Any key above 28 lands here; a non-numeric string throws NumberFormatException.
                airPlayViewModel.writePreference(la2.f, Integer.parseInt((String) obj));
                break;
        }
        // Always returns Unit.INSTANCE, whatever the key.
        return unit;
    }
}
