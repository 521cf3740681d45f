package unnamed;

/** Stand-in for Media3's SeiReader consumer (renamed): e receives one SEI message buffer with its presentation time. */
public interface bg2 {
    void e(long presentationTimeUs, c42 seiBuffer);
}
