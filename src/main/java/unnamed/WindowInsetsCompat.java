/*
 * Wraps platform window insets in an Impl chosen by the running SDK level. Both constructors pick
 * the newest Impl variant the SDK supports; the copy constructor also requires the source to
 * already be that variant. applyToView builds the wrapper from platform insets and, for an
 * attached view, adds the root insets, root view and system UI visibility. equals and hashCode
 * both delegate to impl.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    public final Impl impl;

    /**
     * Chosen once at class load: Impl34.CONSUMED on SDK 34 and up, Impl30.CONSUMED on SDK 30 and
     * up, otherwise Impl.EMPTY.
     */
    public static WindowInsetsCompat EMPTY;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) EMPTY = Impl34.CONSUMED;
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) EMPTY = Impl30.CONSUMED;
        else EMPTY = Impl.EMPTY;
    }

    // Copies the source's implementation when it fits the running SDK, else starts from an empty one.
    public WindowInsetsCompat(WindowInsetsCompat other) {
        if (other != null) {
            Impl source = other.impl;
            // Each branch needs both a high enough SDK and a source of the matching type;
            // otherwise the check falls through to older variants and, failing all of them, to a
            // plain Impl.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && source instanceof Impl34) {
                impl = new Impl34(this, (Impl34) source);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && source instanceof Impl30) {
                impl = new Impl30(this, (Impl30) source);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && source instanceof Impl29) {
                impl = new Impl29(this, (Impl29) source);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && source instanceof Impl28) {
                impl = new Impl28(this, (Impl28) source);
            } else if (source instanceof ImplApi21) {
                impl = new ImplApi21(this, (ImplApi21) source);
            } else if (source instanceof ImplApi20) {
                impl = new ImplApi20(this, (ImplApi20) source);
            } else {
                impl = new Impl(this);
            }
            // This runs for every non-null source, including the plain Impl fallback, and it comes
            // after impl is assigned.
            source.copyDataInto(this);
        } else {
            impl = new Impl(this);
        }
    }

    public WindowInsetsCompat(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            impl = new Impl34(this, insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new Impl30(this, insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new Impl29(this, insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new Impl28(this, insets);
        } else {
            impl = new ImplApi21(this, insets);
        }
    }

    public static Insets subtractInsets(Insets insets, int left, int top, int right, int bottom) {
        // Each side is clamped at zero, so (10, 20, 0, 0) minus (5, 30, 0, 0) gives (5, 0, 0, 0).
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        // The original object comes back when no side changed; a new Insets is built only when one
        // did.
        return ((newLeft == insets.left) && (newTop == insets.top) && (newRight == insets.right) && (newBottom == insets.bottom))
               ? insets : Insets.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat applyToView(View view, WindowInsets platformInsets) {
        Objects.requireNonNull(platformInsets);
        WindowInsetsCompat windowInsets = new WindowInsetsCompat(platformInsets);
        // A detached or null view leaves the root insets, root view and visibility unset.
        if (view != null && view.isAttachedToWindow()) {
            int i = ViewSupport.flags;
            windowInsets.impl.setRootWindowInsets(RootInsetsApi.getRootWindowInsets(view));
            windowInsets.impl.setRootView(view.getRootView());
            windowInsets.impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsets;
    }

    public WindowInsets getWindowInsets() {
        Impl impl1 = impl;
        // Only an ImplApi20 or one of its subclasses carries platform insets; a plain Impl, such
        // as the one from a null copy source, yields null.
        return impl1 instanceof ImplApi20 platformImpl ? platformImpl.platformInsets : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsCompat that)) return false;
        return Objects.equals(impl, that.impl);
    }

    @Override
    public int hashCode() {
        // A null impl hashes to 0, which keeps this consistent with the Objects.equals check in
        // equals.
        return impl == null ? 0 : impl.hashCode();
    }
}
