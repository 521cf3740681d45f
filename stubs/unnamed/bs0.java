package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Media3's Format (renamed), with the fields a MediaFormat is built from (-1 unset): a id,
 * d language, e selection flags, j/k peak and average bitrate, l codecs, p sample MIME type, q maximum
 * input size, s initialization data, w/x width and height, B frame rate, C rotation, E pixel aspect,
 * H colour info, J channels, L sample rate, M PCM encoding, N/O encoder delay and padding, P caption
 * channel.
 */
public class bs0 {
    public String a;
    public String d;
    public int e;
    public int j = -1;
    public int k = -1;
    public String l;
    public String p;
    public int q = -1;
    public List s = Collections.emptyList();
    public int w = -1;
    public int x = -1;
    public float B = -1.0F;
    public int C;
    public float E = 1.0F;
    public uv H;
    public int J = -1;
    public int L = -1;
    public int M = -1;
    public int N;
    public int O;
    public int P = -1;
}
