/*
 * Computes where content of a given size sits inside a larger space, from a horizontal and a
 * vertical bias. Sizes, spaces and the result are each packed into one long, with x or width in
 * the high 32 bits and y or height in the low 32 bits. Instances compare, hash and print by their
 * two biases.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override // unnamed.g6
    public final long a(long size, long space, LayoutDirection layoutDirection) {
        // Half of the free height. Scaling it by (1 + verticalBias) puts the content at 0 for -1,
        // centred for 0 and at the far edge for 1.
        float centerY = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float f = this.horizontalBias;
        // When the direction is not Ltr, the horizontal bias is negated. Example: space width 100,
        // size width 40 and bias 0.5 give 1.5 * 30 = 45 in Ltr and 0.5 * 30 = 15 otherwise.
        float x = ((layoutDirection != ltr ? f * -1.0f : f) + 1.0f) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * centerY;
        int round = Math.round(x);
        // The rounded y is masked to the low 32 bits, so a negative y cannot set bits in the x
        // half.
        return Math.round(y) & 4294967295L | (long) round << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes the two bias bit patterns with multiplier 31.
        return Float.floatToIntBits(this.verticalBias) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return sb.append(this.verticalBias).append(')').toString();
    }
}
