package unnamed;

import android.content.SharedPreferences;
import kotlin.ranges.IntRange;

/** A setting stored in the "settings" preferences: its name, type, default and validity rule. */
public final class PreferenceKey<T> extends SettingKey {
    public final String name;
    public final Class<T> type;
    public final T defaultValue;

    public PreferenceKey(String name, Class<T> type, T defaultValue, IntRange validRange) {
        super(validRange);
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /** The value a broadcast's text stands for, or null when it is not of this key's type. */
    public Object parse(String text) {
        if (type == Boolean.class) {
            return "true".equalsIgnoreCase(text) ? Boolean.TRUE : "false".equalsIgnoreCase(text) ? Boolean.FALSE : null;
        }
        if (type == Integer.class) {
            try {
                return Integer.valueOf(text.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return text;
    }

    public boolean isValid(Object value) {
        if (!type.isInstance(value)) return false;
        return validRange == null || ((IntRange) validRange).contains((Integer) value);
    }

    public boolean accepts(Object value) {
        return isValid(value);
    }

    public void writeTo(SharedPreferences.Editor editor, Object value) {
        if (value instanceof Boolean) editor.putBoolean(name, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(name, (Integer) value);
        else editor.putString(name, (String) value);
    }

    public void write(SharedPreferences.Editor editor, Object value) {
        writeTo(editor, value);
    }

    /** The stored value as it is, or null when nothing is stored. */
    public Object read(SharedPreferences preferences) {
        return preferences.getAll().get(name);
    }
}
