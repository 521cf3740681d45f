/*
 * Reads and writes app preferences in the "settings" file through broadcast intents. A SET_SETTING
 * intent looks up the "key" extra in PreferenceKeys.ALL_KEYS, has that key parse and validate the
 * "value" extra, then stores it; a LIST_SETTINGS intent reports every known key with its stored
 * and default values as a JSON object. Both report back through the broadcast result code and
 * result data, which only reach the sender for an ordered broadcast.
 */
package io.github.torlabex.airplay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PreferenceKey;
import unnamed.PreferenceKeys;
import unnamed.PreferencesKt;

/** broadcast receiver for reading and writing app settings without touching the ui. */
public final class SettingsReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String action = intent.getAction();
        // Intents without an action, or with any action other than the two below, are ignored and
        // set no result.
        if (action == null) return;

        switch (action) {
            case "io.github.exampleuser.airplay.SET_SETTING": {
                handleSetSetting(prefs, intent);
                break;
            }
            case "io.github.exampleuser.airplay.LIST_SETTINGS": {
                try {
                    handleListSettings(prefs);
                } catch (JSONException e) {
                    // JSONException is checked, so it is rethrown through sneakyThrow; the throw
                    // keyword only satisfies the compiler because sneakyThrow never returns.
                    throw sneakyThrow(e);
                }
                break;
            }
        }
    }

    /** Parses, validates and stores the setting named by the "key" and "value" extras. */
    private void handleSetSetting(SharedPreferences prefs, Intent intent) {
        String key = intent.getStringExtra("key");
        String strValue = intent.getStringExtra("value");

        PreferenceKey typedKey = (PreferenceKey) ((Map) PreferenceKeys.ALL_KEYS.getValue()).get(key);
        // A key not in ALL_KEYS ends with RESULT_CANCELED and a message naming it, and nothing is
        // written.
        if (typedKey == null) {
            setResult(Activity.RESULT_CANCELED, "unknown key: " + key, null);
            return;
        }

        // A missing value extra becomes null and fails the check below, giving a message such as
        // "invalid value for K: null".
        Object value = strValue != null ? typedKey.parse(strValue) : null;
        if (value == null || !typedKey.isValid(value)) {
            setResult(Activity.RESULT_CANCELED, "invalid value for " + key + ": " + strValue, null);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        // The typed key writes the parsed value with the matching editor call; apply saves
        // asynchronously, and the result echoes the raw text, for example "K=V".
        typedKey.writeTo(editor, value);
        editor.apply();
        setResult(Activity.RESULT_OK, key + "=" + strValue, null);
    }

    @SuppressWarnings("unchecked")
    private void handleListSettings(SharedPreferences prefs) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) PreferenceKeys.ALL_KEYS.getValue()).entrySet()) {
            String key = (String) entry.getKey();
            PreferenceKey typedKey = (PreferenceKey) entry.getValue();
            // Each entry becomes {"value": stored, "default": default} under its key name, giving
            // one JSON object covering all of ALL_KEYS.
            JSONObject info = new JSONObject()
                .put("value", PreferencesKt.readPreference(prefs, typedKey))
                .put("default", typedKey.defaultValue);
            json.put(key, info);
        }
        setResult(Activity.RESULT_OK, json.toString(), null);
    }

    /** Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is, with its
        // type and stack trace.
        throw (T) thrown;
    }

}
