package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material3's ProvideContentColorTextStyle under a descriptive name (dispatch): it runs content; the
 * content colour and text style are not kept here.
 */
public final class ContentStyleProvider {
    private ContentStyleProvider() {
    }

    public static void dispatch(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
