package unnamed;

import org.xmlpull.v1.XmlPullParser;

/** Stand-in for androidx.core's TypedArrayUtils.hasAttribute (renamed): whether the element has the android: attribute. */
public final class XmlAttributes {
    private XmlAttributes() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
