/*
 * A two-argument suspend lambda whose behaviour depends on variant. Variant 0 passes value to l on
 * a td1 target. Variant 1 stores value in an hc2's field b and calls a() on its g when b changes.
 * invoke binds a fresh copy to the given continuation through o and runs that copy's body q at
 * once, so the instance invoke is called on serves only as a template.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineStep extends xz2 implements Function2<Object, Object, Object> {
    // Selects which of the two suspend blocks this instance runs.
    public final byte variant;
    public final Object target;
    public final int value;

    public CoroutineStep(Object target, int value, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object context, Object kind) {
        switch (variant) {
            case 0:
                // Each call builds a fresh step through o and runs q on it with Unit.INSTANCE.
                uk2 uk2 = (uk2) context;
                ((CoroutineStep) o((Continuation) kind, uk2)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The n30 cast only checks the context's type, since o ignores its context
                // argument.
                n30 n30 = (n30) context;
                ((CoroutineStep) o((Continuation) kind, n30)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation o(Continuation completion, Object context) {

        switch (variant) {
            case 0:
                // Only target, value and the variant are copied into the new instance; a target of
                // another type fails the cast with ClassCastException.
                return new CoroutineStep((td1) target, value, completion, (byte) 0);
            default:
                return new CoroutineStep((hc2) target, value, completion, (byte) 1);
        }

    }

    @Override
    public final Object q(Object state) {
        switch (variant) {
            case 0:
                // state is the resumed result; throwOnFailure rethrows a failed result before any
                // work is done.
                ResultKt.throwOnFailure(state);
                ((td1) target).l(this.value);
                break;
            default:
                ResultKt.throwOnFailure(state);
                hc2 holder = (hc2) target;
                // Only a changed value is written and reported: with b already 3 and value 3
                // nothing happens, and when g is null b is updated without a call.
                if (holder.b != this.value) {
                    holder.b = this.value;
                    lc0 debounce = holder.g;
                    if (debounce != null) {
                        debounce.a();
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
