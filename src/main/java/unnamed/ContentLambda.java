/*
 * Captures every argument for TextComposables.text when built and replays them when invoked with a
 * composer, returning Unit. invoke derives the two trailing flag ints from widthPx and heightPx
 * through AppUtil.mixBits and passes the other values on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call of {@link TextComposables#text} with the captured arguments.
 */
public final class ContentLambda implements Function2 {

    public final String key;
    public final Modifier source;
    public final long startOffset;
    public final long endOffset;
    public final FontWeight mode;
    public final long extra;
    public final OptionSet options;
    public final long timeout;
    public final byte flags;
    public final boolean enabled;
    public final int level;
    public final boolean visible;
    public final TextStyle state;
    public final int widthPx;
    public final int heightPx;
    public final int padding;

    /**
     * flags is narrowed to a byte, so only its low eight bits survive: 300 is stored as 44 and 200
     * as -56. visible becomes true for any nonzero int.
     */
    public ContentLambda(String key, Modifier source, long startOffset, long endOffset,
                       FontWeight mode, long extra, OptionSet options, long timeout,
                       int flags, boolean enabled, int level, int visible,
                       TextStyle state, int widthPx, int heightPx, int padding) {
        this.key = key;
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.mode = mode;
        this.extra = extra;
        this.options = options;
        this.timeout = timeout;
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.level = level;
        this.visible = visible != 0;
        this.state = state;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        // The lowest bit of widthPx is forced on before mixing, while heightPx is mixed as is. The
        // changed argument of invoke is not read.
        int changedFlags = AppUtil.mixBits(this.widthPx | 1);
        int defaultFlags = AppUtil.mixBits(this.heightPx);
        // visible goes back out as 1 or 0, so a value such as 5 given to the constructor reaches
        // text as 1.
        TextComposables.text(key, source, startOffset, endOffset, mode, extra, options, timeout, flags, enabled, level,
                visible ? 1 : 0, state, uiComposer, changedFlags, defaultFlags, padding);
        return Unit.INSTANCE;
    }
}
