package unnamed;

import android.media.AudioManager;

/** Stand-in for a Media3 player internal under a renamed name: the shared AudioManager, set once (DispatchTask kind 2). */
public final class AudioManagerHolder {
    public static AudioManager audioManager;

    private AudioManagerHolder() {
    }
}
