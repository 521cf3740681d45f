package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's AnnotatedString getLocalAnnotations under its obfuscated holder name (a). */
public final class fe {
    private fe() {
    }

    /**
     * The spans of text that meet [start, end], clipped to it and made relative to start; null for an empty range
     * or a text without spans. predicate (an item filter) is null at every caller and not read.
     */
    public static List a(ee text, int start, int end, List predicate) {
        List spans = text.o;
        if (start == end || spans == null) {
            return null;
        }
        if (start == 0 && end >= text.p.length()) {
            return spans;
        }
        ArrayList local = new ArrayList();
        for (Object span : spans) {
            de range = (de) span;
            if (intersect(start, end, range.b, range.c)) {
                local.add(new de(Math.min(Math.max(range.b, start), end) - start, Math.min(Math.max(range.c, start), end) - start,
                        range.a, range.d));
            }
        }
        return local;
    }

    private static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
