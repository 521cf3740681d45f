/*
 * Unlike Compose's UnionInsets, which compares both insets in equals, this stub keeps identity
 * equality.
 */
package unnamed;

/** Stand-in for Compose's UnionInsets under its obfuscated name: on each side, the larger of two insets. */
public final class jb3 implements WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public jb3(WindowInsets first, WindowInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int a(IntrinsicMeasureScope density) {
        return Math.max(first.a(density), second.a(density));
    }

    @Override
    public int b(IntrinsicMeasureScope density) {
        return Math.max(first.b(density), second.b(density));
    }

    @Override
    public int c(IntrinsicMeasureScope density, LayoutDirection layoutDirection) {
        return Math.max(first.c(density, layoutDirection), second.c(density, layoutDirection));
    }

    @Override
    public int d(IntrinsicMeasureScope density, LayoutDirection layoutDirection) {
        return Math.max(first.d(density, layoutDirection), second.d(density, layoutDirection));
    }
}
