package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import java.util.List;

/** Stand-in for a Media3 player internal under a renamed name: audio capabilities (DispatchTask kind 6). */
public final class OutputCapabilities {
    public static OutputCapabilities create(Context context, Intent intent, OutputAttributes attributes, AudioDeviceInfo device,
            List devices) {
        return new OutputCapabilities();
    }
}
