package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * Stand-in for androidx.core's ComplexColorCompat (ColorValue in the library copy; renamed, as the
 * app's ColorValue is another thing): a plain color, or a color state list read from a resource.
 */
public final class ComplexColor {
    public final Object source;
    public final int color;
    public final byte kind;

    public ComplexColor(Object source, int color, byte kind) {
        this.source = source;
        this.color = color;
        this.kind = kind;
    }

    /** Reads a selector resource with the platform; other color XML (gradients) throws. */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) {
        ColorStateList list = resources.getColorStateList(id, theme);
        return new ComplexColor(list, list.getDefaultColor(), (byte) 1);
    }
}
