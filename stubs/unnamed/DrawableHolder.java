package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for a merged Compose draw lambda holding the Drawable it draws. */
public final class DrawableHolder implements DrawScope {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable, byte kind) {
        this.drawable = drawable;
    }
}
