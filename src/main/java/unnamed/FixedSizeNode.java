/*
 * A Placeable whose constructor records its width and height through d0 as one long, with width in
 * the high 32 bits and height in the low 32 bits. A variant byte is stored and switched on, but
 * each variant takes the same d0 path. V returns Integer.MIN_VALUE for any alignment line,
 * whatever the variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FixedSizeNode extends Placeable {
    public final byte variant;

    public FixedSizeNode(int $width, int $height, byte variant)
    {
        this.variant = variant;
        switch (this.variant) {
            case 0: {
                // The height is masked to 32 bits, so a negative height cannot spill into the
                // width half. Example: width 3 and height -1 pack to 0x00000003FFFFFFFF.
                d0((long) $width << 32 | $height & 0xFFFFFFFFL);
                return;
            }
            case 1: {
                d0((long) $width << 32 | $height & 0xFFFFFFFFL);
                return;
            }
            case 2: {
                d0((long) $width << 32 | $height & 0xFFFFFFFFL);
                return;
            }
        }
        d0((long) $width << 32 | $height & 0xFFFFFFFFL);
    }

    private final void applyInsets(long innerSize, float density, Function1 config) {

    }

    private final void applyOffset(long innerSize, float density, Function1 config) {

    }

    private final void applyScale(long innerSize, float density, Function1 config) {

    }

    /**
     * Every branch yields Integer.MIN_VALUE, so the variant does not change the answer.
     */
    @Override
    public final int V(AlignmentLine frame) {
        byte b = this.variant;
        switch (b) {
            case 0: {
                return Integer.MIN_VALUE;
            }
            case 1: {
                return Integer.MIN_VALUE;
            }
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public final void c0(long innerSize, float density, Function1 config) {
        byte b = this.variant;
    }
}
