package unnamed;

import kotlin.Lazy;

/** Stand-in for Compose's TextInputServiceAndroid: its view, InputMethodManager (a Lazy) and keyboard controller holder. */
public class SoftInputBinding {
    public Object view;
    public Object inputMethodManager;
    public Object holder;
}
