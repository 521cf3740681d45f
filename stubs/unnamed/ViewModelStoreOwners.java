package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Stand-in for androidx's ViewTreeViewModelStoreOwner.get: the view-model store owner tagged on the view or its nearest parent, or null. */
public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    public static Object find(View view) {
        for (Object v = view; v instanceof View; ) {
            Object owner = ((View) v).getTag(com.shervin.cast.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
            ViewParent parent = ((View) v).getParent();
            v = parent;
        }
        return null;
    }
}
