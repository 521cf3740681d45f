/*
 * A continuation that, when resumed, stores the result, sets the sign bit of stateBits and
 * re-enters nextOwner.d, passing itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends f20 {
    public vm2 owner;
    public Object result;
    public int stateBits;
    public final vm2 nextOwner;

    public SuspendingContinuation2(vm2 $owner, f20 completion) {
        super(completion);
        this.nextOwner = $owner;
    }

    @Override // unnamed.f20
    public final Object q(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.nextOwner.d(this);
    }
}
