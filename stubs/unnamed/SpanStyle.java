package unnamed;

/**
 * Stand-in for Compose's SpanStyle: a foreground, b font size, c weight, d style,
 * e synthesis, g feature settings, h letter spacing, i baseline shift, j geometric transform, l background,
 * m decoration, n shadow (nested types stand for their Compose classes).
 */
public final class SpanStyle {
    public Foreground a = new Foreground(Colors.UNSPECIFIED);
    public long b = s53.c;
    public FontWeight c;
    public IntValue d;
    public IntValue e;
    public String g;
    public long h = s53.c;
    public FloatValue i;
    public Transform j;
    public long l = Colors.UNSPECIFIED;
    public Decoration m;
    public Shadow n;

    public static final class Foreground {
        private final long color;

        public Foreground(long color) {
            this.color = color;
        }

        public long b() {
            return color;
        }
    }

    public static final class IntValue {
        public final int a;

        public IntValue(int value) {
            a = value;
        }
    }

    public static final class FloatValue {
        public final float a;

        public FloatValue(float value) {
            a = value;
        }
    }

    public static final class Transform {
        public final float a;
        public final float b;

        public Transform(float scaleX, float skewX) {
            a = scaleX;
            b = skewX;
        }
    }

    public static final class Decoration {
        public final int a;

        public Decoration(int mask) {
            a = mask;
        }
    }

    public static final class Shadow {
        public final long a;
        public final long b;
        public final float c;

        public Shadow(long color, long offset, float blurRadius) {
            a = color;
            b = offset;
            c = blurRadius;
        }
    }
}
