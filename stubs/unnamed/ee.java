package unnamed;

import java.util.List;

/** Stand-in for Compose's AnnotatedString under its obfuscated name: p is the text, o its span ranges (de) or null, q those of them whose item is a span style (SpanStyle), or null when none is. */
public final class ee implements CharSequence {
    public final String p;
    public final List o;
    public final List q;

    public ee(String text) {
        this(text, null);
    }

    public ee(String text, List spans) {
        this.p = text;
        this.o = spans;
        List styles = null;
        if (spans != null) {
            for (Object range : spans) {
                if (((de) range).a instanceof SpanStyle) {
                    if (styles == null) {
                        styles = new java.util.ArrayList();
                    }
                    styles.add(range);
                }
            }
        }
        this.q = styles;
    }

    @Override
    public int length() {
        return p.length();
    }

    @Override
    public char charAt(int index) {
        return p.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return p.subSequence(start, end);
    }

    @Override
    public String toString() {
        return p;
    }
}
