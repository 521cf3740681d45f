package unnamed;

import android.view.ActionMode;
import android.view.View;

/** Stand-in for Compose UI's text toolbar piece under a renamed name: the view that starts the floating action mode (TaskRunnable2 kind 1). */
public final class ActionModeHost {
    public View view;
    public ActionMode actionMode;
}
