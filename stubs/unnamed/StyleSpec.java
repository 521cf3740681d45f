package unnamed;

/** Stand-in for Media3's WebVTT/TTML style (inherit merges another style's set attributes). */
public class StyleSpec {
    public void inherit(StyleSpec other) {
        throw new UnsupportedOperationException();
    }
}
