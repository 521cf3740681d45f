/*
 * Captures every argument for StatefulContentUi.draw when built and replays them when invoked with
 * a composer, returning Unit. invoke turns mode and extra into the two trailing flag ints through
 * AppUtil.mixBits and passes the header, body and footer functions and the other values through
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call of {@link StatefulContentUi#draw} with the captured arguments.
 */
public final class StatefulContentLambda implements Function2 {

    public final Function0 scope;
    public final ContentOwner owner;
    public final Modifier source;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final Shape layout;
    public final long startTime;
    public final long endTime;
    public final long minValue;
    public final long maxValue;
    public final DialogProperties color;
    public final int mode;
    public final int extra;

    /**
     * Every argument is stored as given; mode and extra are kept only to derive the flag words in
     * invoke.
     */
    public StatefulContentLambda(Function0 scope, ContentOwner owner, Modifier source,
                               Function2 header, Function2 body, Function2 footer,
                               Shape layout,
                               long startTime, long endTime, long minValue, long maxValue,
                               DialogProperties color, int mode, int extra) {
        this.scope = scope;
        this.owner = owner;
        this.source = source;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.layout = layout;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.color = color;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;

        // The lowest bit of mode is forced on before mixing, while extra is mixed as is. The
        // changed argument is not read.
        int changedFlags = AppUtil.mixBits(this.mode | 1);
        int defaultFlags = AppUtil.mixBits(this.extra);

        // The composer from the first invoke argument goes in after color, followed by the two
        // mixed flag words.
        StatefulContentUi.draw(
            scope, owner, source,
            header, body, footer,
            layout,
            startTime, endTime, minValue, maxValue,
            color,
            uiComposer, changedFlags, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
