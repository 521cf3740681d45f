/*
 * Provides a no-argument action that applies a captured float to a target chosen by kind. Kind 0
 * sets the value. Kind 1 sets it lowered by 0.1 but not below 0.2, and kind 2 sets it raised by
 * 0.1 but not above 4.0. Any other kind posts a seek to the service's video player when its
 * playback flag is set.
 */
package unnamed;

import kotlin.Unit;
import io.github.torlabex.airplay.service.AirPlayService;
import kotlin.jvm.functions.Function0;

public final class SliderAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final float value;

    public SliderAction(Object obj, float f, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        float f = this.value;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((FloatSetter) obj).setValue(f);
                return Unit.INSTANCE;
            case 1:
                // For example, 0.25 becomes 0.15 and is clamped to 0.2, while 1.0 becomes 0.9.
                float f2 = f - 0.1f;
                ((FloatSetter) obj).setValue(f2 < 0.2f ? 0.2f : f2);
                return Unit.INSTANCE;
            case 2:
                // For example, 3.95 becomes 4.05 and is clamped to 4.0, while 1.0 becomes 1.1.
                float f3 = f + 0.1f;
                ((FloatSetter) obj).setValue(f3 > 4.0f ? 4.0f : f3);
                return Unit.INSTANCE;
            default:
                AirPlayService airPlayService = (AirPlayService) obj;
                // Does nothing unless the playback flag is set. The seek runs later on the
                // player's handler, not inside invoke.
                if (airPlayService.dlnaPlaybackActive) {
                    VideoPlayer airPlayVideoPlayer = airPlayService.getAirPlayVideoPlayer();
                    airPlayVideoPlayer.handler.post(new SeekToRunnable(airPlayVideoPlayer, f, (byte) 3));
                }
                return Unit.INSTANCE;
        }
    }
}
