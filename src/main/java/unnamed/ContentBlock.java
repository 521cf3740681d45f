package unnamed;

/**
 * Composable content blocks, by kind: 1 and 2 are the content of ActionRow's and PlayerSection's
 * surface (the caller's content); 4 and 5 are CastComposables' unused boldStyle and bodyStyle
 * blocks, whose content is not known, so they show nothing.
 */
public final class ContentBlock implements ht0 {
    public final Object content;
    public final byte kind;

    public ContentBlock(byte kind) {
        this(null, kind);
    }

    public ContentBlock(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object changed) {
        if (kind == 1 || kind == 2) {
            ((ComposableContent) content).invoke(null, composer, 0);
        }
        return kb3.a;
    }
}
