package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's EdgeToEdgeImpl: draws the window behind the system bars with the given bar styles. */
public abstract class EdgeToEdgeImpl {
    public abstract void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark);

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }

    /** Lays the content out behind the system bars (API 30: setDecorFitsSystemWindows(false)). */
    static void drawBehindBars(Window window, View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        } else {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    /** Dark icons on a light bar: flag is View's LIGHT_STATUS_BAR or LIGHT_NAVIGATION_BAR, appearance the controller's. */
    static void setLightBar(Window window, View view, boolean light, int flag, int appearance) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
        } else {
            view.setSystemUiVisibility(light ? view.getSystemUiVisibility() | flag : view.getSystemUiVisibility() & ~flag);
        }
    }
}
