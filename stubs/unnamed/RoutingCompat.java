package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

/** Stand-in for a Media3 player internal under a renamed name: AudioRouting access (DispatchTask kind 5). */
public final class RoutingCompat {
    private RoutingCompat() {
    }

    public static AudioDeviceInfo getRoutedDevice(AudioRouting routing) {
        return routing.getRoutedDevice();
    }
}
