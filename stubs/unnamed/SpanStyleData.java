package unnamed;

/** Stand-in for Compose text's SpanStyle as SwitchTask kind 28 encodes it; the nested types are its parts. */
public class SpanStyleData {
    public Foreground textForeground;
    /**
     * Fields left unset stay 0 or null, unlike Compose's SpanStyle, whose background defaults to
     * Color.Unspecified rather than transparent black.
     */
    public long background;
    public long letterSpacing;
    public long fontSize;
    public Weight fontWeight;
    public IntPart fontStyle;
    public IntPart fontSynthesis;
    public String fontFeatureSettings;
    public Shift baselineShift;
    public Transform textGeometricTransform;
    public Decoration textDecoration;
    public Shadow shadow;

    public interface Foreground {
        long color();
    }

    public static class Weight {
        public int weight;
    }

    public static class IntPart {
        public int value;
    }

    public static class Shift {
        public float multiplier;
    }

    public static class Transform {
        public float scaleX;
        public float skewX;
    }

    public static class Decoration {
        public int mask;
    }

    public static class Shadow {
        public long color;
        public long offset;
        public float blurRadius;
    }
}
