package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderModifierNodeElement extends ModifierNodeElement {
    public final float width;
    public final SolidBrush brush;
    public final Shape shape;

    public BorderModifierNodeElement(float width, SolidBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override // unnamed.qr1
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BorderModifierNodeElement) && me0.b(this.width, ((BorderModifierNodeElement) obj).width) && this.brush.equals(((BorderModifierNodeElement) obj).brush) && Intrinsics.areEqual(this.shape, ((BorderModifierNodeElement) obj).shape);
    }

    @Override // unnamed.qr1
    public final int hashCode() {
        // Folds the width bits, the brush hash and the shape hash together with multiplier 31.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.floatToIntBits(this.width) * 31)) * 31);
    }

    @Override // unnamed.qr1
    public final ModifierNode create() {
        return new tm(this.width, this.brush, this.shape);
    }

    @Override // unnamed.qr1
    public final void update(ModifierNode node) {
        tm tmVar = (tm) node;
        float f = tmVar.F;
        float f2 = this.width;
        // A width that me0.b treats as equal leaves the node alone, so E0 is not called for it.
        if (!me0.b(f, f2)) {
            tmVar.F = f2;
            tmVar.I.E0();
        }
        SolidBrush oldBrush = tmVar.G;
        SolidBrush newBrush = this.brush;
        if (!Intrinsics.areEqual(oldBrush, newBrush)) {
            tmVar.G = newBrush;
            tmVar.I.E0();
        }
        Shape oldShape = tmVar.H;
        Shape newShape = this.shape;
        // Returns early on an unchanged shape, so rg1.B(tmVar) runs only after a shape change and
        // only after E0 has been called.
        if (Intrinsics.areEqual(oldShape, newShape)) {
            return;
        }
        tmVar.H = newShape;
        tmVar.I.E0();
        rg1.B(tmVar);
    }

    @Override
    public final String toString() {
        // Width is printed through me0.c instead of as a raw float.
        return "BorderModifierNodeElement(width=" + ((Object) me0.c(this.width)) + ", brush=" + this.brush + ", shape=" + this.shape + ')';
    }
}
