package unnamed;

import android.content.ClipboardManager;

/** Stand-in for Compose UI's Android clipboard manager: the platform clipboard. */
public interface AndroidClipboard extends ClipboardAccess {
    ClipboardManager systemManager();
}
