/*
 * Implements a two-argument function that carries a kind, two captured values and a long. On
 * invoke it calls one of two entry points with the composer taken from the first argument. Kind 0
 * records with a TrackerConfig and TrackerHolder; kind 1 dispatches a TextStyle with an inner
 * content function. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedFunction2 implements Function2 {
    public final byte kind;
    public final Object left;
    public final Object right;
    public final long sequenceId;

    /**
     * Kind 1 constructor; the int argument is not stored.
     */
    public PairedFunction2(long j, TextStyle contentStyle, Function2 function2, int i) {
        this.kind = 1;
        this.sequenceId = j;
        this.left = contentStyle;
        this.right = function2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.right;
        Object obj4 = this.left;
        switch (b) {
            case 0: {
                TrackerConfig config = (TrackerConfig) obj4;
                TrackerHolder holder = (TrackerHolder) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 1 through mixBits, not from the second
                // argument.
                int flags = AppUtil.mixBits(1);
                Tracker.record(config, holder, this.sequenceId, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                TextStyle contentStyle = (TextStyle) obj4;
                Function2 function2 = (Function2) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same handling as kind 0, but the flags come from the constant 49.
                int flags = AppUtil.mixBits(49);
                ContentStyleProvider.dispatch(this.sequenceId, contentStyle, function2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor; the int argument is not stored.
     */
    public PairedFunction2(TrackerConfig config, TrackerHolder holder, long j, int i) {
        this.kind = 0;
        this.left = config;
        this.right = holder;
        this.sequenceId = j;
    }
}
