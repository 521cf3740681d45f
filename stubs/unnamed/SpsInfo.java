package unnamed;

/**
 * Stand-in for Media3's NalUnitUtil.SpsData (renamed; AvcConfig reads it by position): codedWidth and
 * codedHeight are the cropped picture size, cropWidth and cropHeight bit_depth_luma/chroma_minus8,
 * colorStandard, chromaFormat and bitDepth the colour space, range and transfer (-1 when absent),
 * maxBitDepth max_num_reorder_frames, constraints the constraint flags byte.
 */
public final class SpsInfo {
    public final int profileIdc;
    public final int constraints;
    public final int levelIdc;
    public final int codedWidth;
    public final int codedHeight;
    public final int cropWidth;
    public final int cropHeight;
    public final float pixelAspectRatio;
    public final int colorStandard;
    public final int chromaFormat;
    public final int bitDepth;
    public final int maxBitDepth;

    public SpsInfo(int profileIdc, int constraints, int levelIdc, int codedWidth, int codedHeight, int cropWidth,
            int cropHeight, float pixelAspectRatio, int colorStandard, int chromaFormat, int bitDepth, int maxBitDepth) {
        this.profileIdc = profileIdc;
        this.constraints = constraints;
        this.levelIdc = levelIdc;
        this.codedWidth = codedWidth;
        this.codedHeight = codedHeight;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.pixelAspectRatio = pixelAspectRatio;
        this.colorStandard = colorStandard;
        this.chromaFormat = chromaFormat;
        this.bitDepth = bitDepth;
        this.maxBitDepth = maxBitDepth;
    }
}
