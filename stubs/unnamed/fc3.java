package unnamed;

import android.media.AudioFormat;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Locale;

/** Stand-in for Media3's Util (renamed): b is EMPTY_BYTE_ARRAY; a is an unidentified string constant, read only to load the class; F getStringForTime, Z scaleLargeValue, t the audio channel mask of a format. */
public final class fc3 {
    public static final String a = "";
    public static final byte[] b = new byte[0];

    private fc3() {
    }

    public static String F(long timeMs) {
        long seconds = (Math.max(timeMs, 0) + 500) / 1000;
        long hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static long Z(long value, long multiplier, long divisor, RoundingMode mode) {
        return new BigDecimal(BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }

    public static int t(bs0 format) {
        switch (format.J) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            default:
                return 0;
        }
    }
}
