package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import java.util.Collections;
import java.util.List;

/** Stand-in for a Media3 player internal under a renamed name: the audio-capabilities receiver (DispatchTask kind 6). */
public final class CapabilitiesWatcher {
    public AudioDeviceInfo routedDevice;
    public Context context;
    public OutputAttributes attributes;

    public List deviceList() {
        return Collections.emptyList();
    }

    public void update(OutputCapabilities capabilities) {
    }
}
