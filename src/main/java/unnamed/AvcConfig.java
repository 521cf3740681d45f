/*
 * Reads an AVC decoder configuration record from a ParsableByteArray and keeps what a decoder
 * needs: the NAL length field size, every SPS and PPS unit copied out with a start code in front,
 * and picture details taken from the first SPS. parse does all the reading and then hands the
 * results to the constructor, which only stores them. A record that runs past the end of the array
 * is reported as a ParserException.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final int maxBitDepth;
    public final int nalLengthSize;
    public final int bitDepth;
    public final String codecString;
    public final int colorStandard;

    public final int codedHeight;

    public final int displayWidth;

    public final int chromaFormat;
    public final ArrayList nalUnits;
    public final int codedWidth;
    public final int displayHeight;

    public final float pixelAspectRatio;

    public AvcConfig(
            ArrayList nalUnits,
            int nalLengthSize,
            int width,
            int height,
            int displayWidth,
            int displayHeight,
            int colorStandard,
            int chromaFormat,
            int bitDepth,
            int maxBitDepth,
            float pixelAspectRatio,
            String codecString) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.codedWidth = width;
        this.codedHeight = height;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.colorStandard = colorStandard;
        this.chromaFormat = chromaFormat;
        this.bitDepth = bitDepth;
        this.maxBitDepth = maxBitDepth;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecString = codecString;
    }

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            data.skipBytes(4);
            // Only the low two bits hold the length size minus one, so 0..3 map to 1..4 bytes; for
            // example 0xFF gives 3 + 1 = 4.
            int nalLengthSize = (data.readUnsignedByte() & 0x03) + 1;
            // A three-byte length is refused with an IllegalStateException, which the catch below
            // does not convert.
            if (nalLengthSize == 3) {
                throw new IllegalStateException();
            }

            ArrayList<byte[]> nalUnits = new ArrayList<>();

            // Only the low five bits count SPS units, so 0xE1 gives 1.
            int spsCount = data.readUnsignedByte() & 0x1F;
            for (int i = 0; i < spsCount; i++) {
                int spsLength = data.readUnsignedShort();
                // The start offset is saved before skipping so the copy below can read the unit's
                // bytes from the backing array.
                int offset = data.position;
                data.skipBytes(spsLength);
                // Prefix each unit with the NAL start code.
                byte[] nalUnit = new byte[spsLength + 4];
                System.arraycopy(StartCodes.NAL_START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(data.data, offset, nalUnit, 4, spsLength);
                nalUnits.add(nalUnit);
            }

            // Unlike the SPS count, the PPS count uses the whole byte.
            int ppsCount = data.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int ppsLength = data.readUnsignedShort();
                int offset = data.position;
                data.skipBytes(ppsLength);
                byte[] nalUnit = new byte[ppsLength + 4];
                System.arraycopy(StartCodes.NAL_START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(data.data, offset, nalUnit, 4, ppsLength);
                nalUnits.add(nalUnit);
            }

            // These defaults are returned unchanged when the record holds no SPS, leaving the
            // dimensions at -1 and the codec string null.
            int colorStandard = -1;
            int chromaFormat = -1;
            int codedHeight = -1;
            int codedWidth = -1;
            int displayHeight = -1;
            int displayWidth = -1;
            int bitDepth = -1;
            int maxBitDepth = 16;
            float pixelWidthHeightRatio = 1;
            String codecString = null;
            if (spsCount > 0) {
                // Index 0 is the first SPS because all SPS units are added before any PPS.
                byte[] sps = (byte[]) nalUnits.get(0);
                // Parsing starts at offset 4 to step past the start code added above.
                SpsInfo spsData = NalUnitUtil.parseSpsNalUnit(sps, 4, sps.length);
                codedWidth = spsData.codedWidth;
                codedHeight = spsData.codedHeight;
                displayWidth = spsData.cropWidth;
                displayHeight = spsData.cropHeight;
                colorStandard = spsData.colorStandard;
                chromaFormat = spsData.chromaFormat;
                bitDepth = spsData.bitDepth;
                maxBitDepth = spsData.maxBitDepth;
                pixelWidthHeightRatio = spsData.pixelAspectRatio;
                // Each field becomes two hex digits; profile 100, constraints 0 and level 40 give
                // "avc1.640028".
                codecString =
                        String.format("avc1.%02X%02X%02X", spsData.profileIdc, spsData.constraints, spsData.levelIdc);
            }

            return new AvcConfig(
                    nalUnits,
                    nalLengthSize,
                    codedWidth,
                    codedHeight,
                    displayWidth,
                    displayHeight,
                    colorStandard,
                    chromaFormat,
                    bitDepth,
                    maxBitDepth,
                    pixelWidthHeightRatio,
                    codecString);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only an ArrayIndexOutOfBoundsException is turned into a malformed-container
            // ParserException; other exceptions pass through.
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }
}
