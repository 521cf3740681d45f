package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for Media3's NalUnitUtil.parseSpsNalUnit: reads an H.264 sequence parameter set (spec 7.3.2.1.1, VUI E.1.1). */
public final class NalUnitUtil {
    private static final float[] ASPECT_RATIOS = {1f, 1f, 12 / 11f, 10 / 11f, 16 / 11f, 40 / 33f, 24 / 11f, 20 / 11f,
        32 / 11f, 80 / 33f, 18 / 11f, 15 / 11f, 64 / 33f, 160 / 99f, 4 / 3f, 3 / 2f, 2f};

    private byte[] bits;
    private int bit;

    private NalUnitUtil(byte[] bits) {
        this.bits = bits;
    }

    /** Parses the SPS NAL unit in data[offset, limit), its one-byte NAL header first. */
    public static SpsInfo parseSpsNalUnit(byte[] data, int offset, int limit) {
        ByteArrayOutputStream rbsp = new ByteArrayOutputStream();
        for (int i = offset + 1, zeros = 0; i < limit; i++) {
            // An emulation prevention byte (00 00 03) is dropped.
            if (zeros >= 2 && data[i] == 3) {
                zeros = 0;
                continue;
            }
            zeros = data[i] == 0 ? zeros + 1 : 0;
            rbsp.write(data[i]);
        }
        NalUnitUtil r = new NalUnitUtil(rbsp.toByteArray());
        int profileIdc = r.u(8), constraints = r.u(8), levelIdc = r.u(8);
        // The SPS id and, further on, the frame_num and pic_order_cnt_lsb lengths,
        // pic_order_cnt_type and the separate-colour-plane and frame_mbs_only flags are read but
        // not returned here, while Media3's SpsData keeps them.
        r.ue(); // seq_parameter_set_id
        int chromaFormatIdc = 1, lumaMinus8 = 0, chromaMinus8 = 0;
        boolean separateColourPlane = false;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
                || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138
                || profileIdc == 139 || profileIdc == 134 || profileIdc == 135) {
            chromaFormatIdc = r.ue();
            if (chromaFormatIdc == 3) separateColourPlane = r.u(1) == 1;
            lumaMinus8 = r.ue();
            chromaMinus8 = r.ue();
            r.u(1); // qpprime_y_zero_transform_bypass_flag
            if (r.u(1) == 1) {
                for (int i = 0; i < (chromaFormatIdc != 3 ? 8 : 12); i++) {
                    if (r.u(1) == 1) r.skipScalingList(i < 6 ? 16 : 64);
                }
            }
        }
        r.ue(); // log2_max_frame_num_minus4
        int picOrderCntType = r.ue();
        if (picOrderCntType == 0) {
            r.ue();
        } else if (picOrderCntType == 1) {
            r.u(1);
            r.ue();
            r.ue();
            for (int i = r.ue(); i > 0; i--) r.ue();
        }
        r.ue(); // max_num_ref_frames
        r.u(1); // gaps_in_frame_num_value_allowed_flag
        int width = (r.ue() + 1) * 16;
        int mapUnits = r.ue() + 1;
        int frameMbsOnly = r.u(1);
        int height = (2 - frameMbsOnly) * mapUnits * 16;
        if (frameMbsOnly == 0) r.u(1);
        r.u(1); // direct_8x8_inference_flag
        if (r.u(1) == 1) {
            int left = r.ue(), right = r.ue(), top = r.ue(), bottom = r.ue();
            int unitX = 1, unitY = 2 - frameMbsOnly;
            if (chromaFormatIdc != 0 && !separateColourPlane) {
                unitX = chromaFormatIdc == 3 ? 1 : 2;
                unitY *= chromaFormatIdc == 1 ? 2 : 1;
            }
            width -= (left + right) * unitX;
            height -= (top + bottom) * unitY;
        }
        float ratio = 1;
        int colorSpace = -1, colorRange = -1, colorTransfer = -1, maxNumReorderFrames = 16;
        if (r.u(1) == 1) {
            if (r.u(1) == 1) {
                int idc = r.u(8);
                if (idc == 255) {
                    int sarWidth = r.u(16), sarHeight = r.u(16);
                    if (sarWidth != 0 && sarHeight != 0) ratio = (float) sarWidth / sarHeight;
                } else if (idc < ASPECT_RATIOS.length) {
                    ratio = ASPECT_RATIOS[idc];
                }
            }
            if (r.u(1) == 1) r.u(1); // overscan_appropriate_flag
            if (r.u(1) == 1) {
                r.u(3); // video_format
                colorRange = r.u(1) == 1 ? 1 : 2;
                if (r.u(1) == 1) {
                    int primaries = r.u(8), transfer = r.u(8);
                    r.u(8); // matrix_coefficients
                    colorSpace = primaries == 1 ? 1 : primaries >= 4 && primaries <= 7 ? 2 : primaries == 9 ? 6 : -1;
                    colorTransfer = transfer == 1 || transfer == 6 || transfer == 7 ? 3 : transfer == 4 ? 10
                            : transfer == 13 ? 2 : transfer == 16 ? 6 : transfer == 18 ? 7 : -1;
                }
            }
            if (r.u(1) == 1) {
                r.ue();
                r.ue();
            }
            if (r.u(1) == 1) r.bit += 65; // num_units_in_tick, time_scale, fixed_frame_rate_flag
            boolean nalHrd = r.u(1) == 1;
            if (nalHrd) r.skipHrdParameters();
            boolean vclHrd = r.u(1) == 1;
            if (vclHrd) r.skipHrdParameters();
            if (nalHrd || vclHrd) r.u(1); // low_delay_hrd_flag
            r.u(1); // pic_struct_present_flag
            if (r.u(1) == 1) {
                r.u(1);
                for (int i = 0; i < 4; i++) r.ue();
                maxNumReorderFrames = r.ue();
                r.ue(); // max_dec_frame_buffering
            }
        }
        return new SpsInfo(profileIdc, constraints, levelIdc, width, height, lumaMinus8, chromaMinus8, ratio,
                colorSpace, colorRange, colorTransfer, maxNumReorderFrames);
    }

    private int u(int n) {
        int value = 0;
        for (int i = 0; i < n; i++, bit++) value = (value << 1) | ((bits[bit >> 3] >> (7 - (bit & 7))) & 1);
        return value;
    }

    private int ue() {
        int zeros = 0;
        while (u(1) == 0) zeros++;
        return (int) ((1L << zeros) - 1 + (zeros == 0 ? 0 : u(zeros)));
    }

    private void skipScalingList(int size) {
        for (int i = 0, last = 8, next = 8; i < size; i++) {
            if (next != 0) {
                int code = ue();
                int delta = (code & 1) == 1 ? (code + 1) / 2 : -(code / 2);
                next = (last + delta + 256) % 256;
            }
            last = next == 0 ? last : next;
        }
    }

    private void skipHrdParameters() {
        int count = ue() + 1;
        u(8); // bit_rate_scale, cpb_size_scale
        for (int i = 0; i < count; i++) {
            ue();
            ue();
            u(1);
        }
        u(20); // four 5-bit delay lengths
    }
}
