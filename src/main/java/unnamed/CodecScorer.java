/*
 * Defines a callback that gives an integer score to a media codec description.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecScorer {
    int score(MediaCodecInfo mediaCodecInfo);
}
