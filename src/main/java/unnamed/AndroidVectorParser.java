/*
 * Reads vector-drawable attributes from a TypedArray, but first asks the XML parser whether the
 * current element has the named attribute, so an absent attribute yields a default instead of a
 * lookup. Every load ORs the TypedArray's changing configurations into changingConfigurations, so
 * after several loads the field holds the union of all masks seen. The builder starts with a
 * 64-float buffer. equals, hashCode and toString leave the builder out and depend only on the
 * parser and the mask.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidVectorParser {
    public final PathDataParser builder;
    /**
     * Accumulated bit mask. It only ever gains bits, since addConfig ORs into it and nothing here
     * clears it.
     */
    public int changingConfigurations;
    public final XmlPullParser xmlParser;

    public AndroidVectorParser(XmlResourceParser xmlResourceParser) {
        this.xmlParser = xmlResourceParser;
        this.changingConfigurations = 0;
        PathDataParser pathDataParser = new PathDataParser();
        pathDataParser.buffer = new float[64];
        this.builder = pathDataParser;
    }

    /**
     * Returns one of three results: an inline color wrapped with its raw data, a ComplexColor
     * inflated from the referenced resource, or a fallback built with color 0. A missing attribute
     * ends in the fallback, as does an inflation that throws or returns null. Each path merges the
     * mask before returning.
     */
    public final ComplexColor loadComplexColor(TypedArray typedArray, Resources.Theme theme, String name, int index) {
        String attributeName = name;
        ComplexColor color = null;
        if (XmlAttributes.hasAttribute(this.xmlParser, attributeName)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            // Types 28..31 are the inline color formats.
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                color = new ComplexColor(null, typedValue.data, (byte) 1);
                addConfig(typedArray.getChangingConfigurations());
                return color;
            }
            // A non-inline value is treated as a resource reference, and getResourceId yields 0
            // when the index holds none.
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            try {
                color = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                // The error is logged and swallowed, so a bad color reference falls through to the
                // fallback instead of aborting the load.
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
            if (color != null) {
                addConfig(typedArray.getChangingConfigurations());
                return color;
            }
        }
        ComplexColor fallback = new ComplexColor(null, 0, (byte) 1);
        addConfig(typedArray.getChangingConfigurations());
        return fallback;
    }

    public final float loadFloat(TypedArray typedArray, String name, int index, float defaultValue) {
        // When the name is absent, defaultValue is returned without reading index. The mask is
        // still merged below, so a skipped read can add bits too.
        float value = XmlAttributes.hasAttribute(this.xmlParser, name) ? typedArray.getFloat(index, defaultValue) : defaultValue;
        addConfig(typedArray.getChangingConfigurations());
        return value;
    }

    public final void addConfig(int config) {
        this.changingConfigurations = config | this.changingConfigurations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser other = (AndroidVectorParser) obj;
        return Intrinsics.areEqual(this.xmlParser, other.xmlParser) && this.changingConfigurations == other.changingConfigurations;
    }

    @Override
    public final int hashCode() {
        return (this.xmlParser.hashCode() * 31) + this.changingConfigurations;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidVectorParser(xmlParser=");
        sb.append(this.xmlParser);
        sb.append(", config=");
        return StringBytes.finish(sb, this.changingConfigurations, ')');
    }
}
