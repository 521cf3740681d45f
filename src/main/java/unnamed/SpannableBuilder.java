/*
 * Collects text in a StringBuilder plus a list of MutableRange entries, and build turns both into
 * a new ee. Appending an ee adds its text p and copies each entry of its list o, shifting the
 * entry's start and end by the text length before the append so they keep covering the same
 * characters; other CharSequences and single chars add text only. build copies every range into a
 * de, replacing an end of Integer.MIN_VALUE with the final text length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableBuilder implements Appendable {
    public final StringBuilder text;
    /**
     * Holds MutableRange entries whose offsets are already relative to text; build reads them in
     * insertion order.
     */
    public final ArrayList spans;

    public SpannableBuilder() {
        super();
        this.text = new StringBuilder(16);
        new ArrayList<>();
        this.spans = new ArrayList<>();
        new ArrayList<>();
    }

    public SpannableBuilder(ee spannable) {
        this();
        this.appendSpanned(spannable);
    }

    public final void appendSpanned(ee spanned) {
        StringBuilder sb = this.text;
        int start = sb.length(); // length of text
        sb.append(spanned.p); // append text to builder text
        List spans = spanned.o;
        // A null o means the appended value brings no ranges, so only its text is added.
        if (spans != null) {
            int i = 0;
            int size = spans.size();
            while (i < size) { // merge all spans
                // copy span
                de s1 = (de)spans.get(i);
                Object tag = s1.a;
                int spanStart = s1.b;
                int spanEnd = s1.c;
                String cls = s1.d;
                // Example: with "abc" already in text, an entry spanning 0..2 becomes 3..5.
                MutableRange range = new MutableRange(spanStart + start, spanEnd + start, tag, cls);
                this.spans.add(range);
                ++i;
            }
        }

    }

    public final void appendSpannedRange(ee spanned, int start, int end) {
        StringBuilder sb = this.text;
        int len = sb.length(); // get current spanned length to rebase spans
        sb.append(spanned.p, start, end); // append specified range of text

        // get range spans
        List spans = fe.a(spanned, start, end, (List)null);
        // Each returned entry is shifted by len, the text length before this append, not by start.
        if (spans != null) {
            int i = 0;
            int size = spans.size();
            while (i < size) {
                // merge spans with rebasing
                // copy span
                de s1 = (de)spans.get(i);
                Object tag = s1.a;
                int spanStart = s1.b;
                int spanEnd = s1.c;
                String cls = s1.d;
                MutableRange range = new MutableRange(spanStart + len, spanEnd + len, tag, cls);
                this.spans.add(range);
                ++i;
            }
        }

    }

    public final ee build() {
        String charSeq = this.text.toString();
        ArrayList spans = new ArrayList<>(this.spans.size());

        int i = 0;
        int size = this.spans.size();
        while (i < size) {
            // copy span
            MutableRange item = (MutableRange) this.spans.get(i);
            int end = item.end;
            // An end of Integer.MIN_VALUE is replaced by the text length at build time, e.g. start
            // 4 in a 10-character text gives the range 4..10.
            if (end == Integer.MIN_VALUE) {
                end = this.text.length();
            }

            if (end == Integer.MIN_VALUE) {
                n51.b("Item.end should be set first");
            }

            Object tag = item.item;
            int start = item.start;
            String cls = item.tag;
            de range = new de(start, end, tag, cls);
            spans.add(range);
            ++i;
        }

        return new ee(charSeq, spans);
    }

    @Override
    public Appendable append(CharSequence charSeq) {
        // Routing ee values through appendSpanned keeps their ranges; any other CharSequence
        // contributes characters only.
        if (charSeq instanceof ee) {
            this.appendSpanned((ee)charSeq);
        } else {
            this.text.append(charSeq);
        }

        return this;
    }

    @Override
    public Appendable append(CharSequence charSeq, int startIndex, int endIndex) {
        // The indices go unchanged to appendSpannedRange, which copies only the ranges fe.a
        // returns for that slice.
        if (charSeq instanceof ee) {
            this.appendSpannedRange((ee)charSeq, startIndex, endIndex);
        } else {
            this.text.append(charSeq, startIndex, endIndex);
        }

        return this;
    }

    @Override
    public Appendable append(char c) {
        this.text.append(c);
        return this;
    }
}
