package unnamed;

import java.util.List;

/** Stand-in for Media3's Subtitle under its obfuscated name: A event count, k event time, a next event index, u cues at a time. */
public interface az2 {
    int A();

    long k(int index);

    int a(long timeUs);

    List u(long timeUs);
}
