package unnamed;

/** Stand-in for Compose's TextLayoutResult over one line of text: a.a the text, b the lines, j the word at an offset, a(offset) the direction. */
public final class TextLayoutResult {
    public final Input a;
    public final Lines b = new Lines();

    public TextLayoutResult(String text) {
        this.a = new Input(new ee(text));
    }

    public long j(int offset) {
        return zg1.f(ke1.o(a.a.p, offset), ke1.n(a.a.p, offset));
    }

    public ResolvedTextDirection a(int offset) {
        return ResolvedTextDirection.Ltr;
    }

    public static final class Input {
        public final ee a;

        Input(ee text) {
            this.a = text;
        }
    }

    public static final class Lines {
        public int d(int offset) {
            return 0;
        }
    }
}
