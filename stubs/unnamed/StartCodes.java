package unnamed;

/** Stand-in for Media3's NalUnitUtil.NAL_START_CODE under a renamed holder: the 4-byte Annex B start code. */
public final class StartCodes {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    private StartCodes() {
    }
}
