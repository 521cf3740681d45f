package unnamed;

import java.util.ArrayList;

/** Stand-in for Media3's queued SEI messages of one presentation time (renamed): o the buffers, p the time; earlier times first. */
public final class ag2 implements Comparable<ag2> {
    public final ArrayList o = new ArrayList();
    public long p;

    @Override
    public int compareTo(ag2 other) {
        return Long.compare(p, other.p);
    }
}
