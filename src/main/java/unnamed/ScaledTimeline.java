/*
 * Implements a solver that repeats a source timeline. Times are shifted by an offset and wrapped
 * modulo a period. After the shifted time passes one period, the fourth value handed to the source
 * is replaced by the source's own value at period − offset. The duration is reported as
 * Long.MAX_VALUE.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ScaledTimeline implements Solver {
    public final Object source;
    public final long offset;
    public final long period;

    /**
     * Stores period and offset exactly as given, with no unit scaling.
     */
    public ScaledTimeline(ByteBuffer byteBuffer, long j, long j2) {
        this.source = byteBuffer;
        this.period = j;
        this.offset = j2;
    }

    public ScaledTimeline(SourceTimeline sourceTimeline, long j) {
        this.source = sourceTimeline;
        int initialOffset = sourceTimeline.getInitialOffset();
        // Scales both values by 1,000,000. For example, duration 300 with initial offset 0 and j =
        // 2 gives a period of 300,000,000 and an offset of 2,000,000.
        this.period = (sourceTimeline.getDuration() + initialOffset) * 1000000L;
        this.offset = j * 1000000L;
    }

    /**
     * Shifted times at or below 0 clamp to 0; others take the remainder modulo the period. For
     * example, period 1000, offset 200 and j 1500 give 1700, then 1700 − 1000 = 700.
     */
    public long wrapTime(long j) {
        long j2 = j + this.offset;
        if (j2 <= 0) {
            return 0L;
        }
        long j3 = this.period;
        return j2 - ((j2 / j3) * j3);
    }

    @Override // unnamed.Solver
    public boolean isReady() {
        return true;
    }

    public AnimationVector selectBranch(long j, AnimationVector source, AnimationVector source2, AnimationVector source3) {
        // While j + offset stays within one period, the value passed as the third argument is
        // returned unchanged. Past that, the source's transformA at period − offset is returned
        // instead.
        return j + this.offset > this.period ? ((SourceTimeline) this.source).transformA(this.period - this.offset, source, source3, source2) : source2;
    }

    @Override // unnamed.Solver
    public AnimationVector transformA(long j, AnimationVector source, AnimationVector source2, AnimationVector source3) {
        // The source sees the wrapped time. Its fourth argument is the caller's third argument
        // during the first period, and the source's end-of-period value afterwards.
        return ((SourceTimeline) this.source).transformA(wrapTime(j), source, source2, selectBranch(j, source, source3, source2));
    }

    @Override // unnamed.Solver
    public AnimationVector transformB(long j, AnimationVector source, AnimationVector source2, AnimationVector source3) {
        return ((SourceTimeline) this.source).transformB(wrapTime(j), source, source2, selectBranch(j, source, source3, source2));
    }

    @Override // unnamed.Solver
    public AnimationVector combine(AnimationVector source, AnimationVector source2, AnimationVector source3) {
        // Evaluates transformA at time Long.MAX_VALUE.
        return transformA(Long.MAX_VALUE, source, source2, source3);
    }

    @Override // unnamed.Solver
    public long measure(AnimationVector source, AnimationVector source2, AnimationVector source3) {
        // Reports an unbounded duration.
        return Long.MAX_VALUE;
    }
}
