/*
 * Sends SET_SETTING and LIST_SETTINGS broadcasts to the app's own package as ordered broadcasts
 * with a final receiver that records the result code and data. Idling the main looper delivers the
 * broadcast to the app's receiver and then to that final receiver. The tests check those results
 * and what the settings preferences hold afterwards.
 */
package io.github.torlabex.airplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings by broadcast, delivered as Android delivers an ordered broadcast to the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class SettingsReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Code and data as the final receiver saw them after the app's receiver set its result.
     */
    private int code;
    private String data;

    /**
     * A null key sends no extras, as LIST_SETTINGS needs.
     */
    private void send(String action, String key, String value) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        if (key != null) intent.putExtra("key", key).putExtra("value", value);
        // The initial code 12345 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so either
        // value proves the app's receiver set it.
        context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                code = getResultCode();
                data = getResultData();
            }
        }, null, 12345, null, null);
        // Nothing is delivered until the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Test
    public void setSettingStoresValidValue() {
        send("io.github.exampleuser.airplay.SET_SETTING", "server_port", "7100");
        assertEquals(Activity.RESULT_OK, code);
        // On success the result data echoes the stored setting as key=value.
        assertEquals("server_port=7100", data);
        assertEquals(7100, prefs().getInt("server_port", 0));
        send("io.github.exampleuser.airplay.SET_SETTING", "boot_auto_start", "true");
        assertEquals(Activity.RESULT_OK, code);
        // The text "true" is stored as a boolean, not a string.
        assertEquals(true, prefs().getBoolean("boot_auto_start", false));
    }

    @Test
    public void setSettingRefusesUnknownKeyAndInvalidValues() {
        send("io.github.exampleuser.airplay.SET_SETTING", "no_such_key", "1");
        assertEquals(Activity.RESULT_CANCELED, code);
        assertEquals("unknown key: no_such_key", data);
        // 80 is refused while 7100 is accepted, so port values are range-checked.
        send("io.github.exampleuser.airplay.SET_SETTING", "server_port", "80");
        assertEquals(Activity.RESULT_CANCELED, code);
        assertEquals("invalid value for server_port: 80", data);
        send("io.github.exampleuser.airplay.SET_SETTING", "require_pin", "maybe");
        assertEquals(Activity.RESULT_CANCELED, code);
        assertEquals("invalid value for require_pin: maybe", data);
        // Refused values leave no key behind at all.
        assertFalse(prefs().contains("server_port"));
        assertFalse(prefs().contains("require_pin"));
    }

    @Test
    public void listSettingsShowsValuesAndDefaults() throws Exception {
        // 123 is written straight to preferences, bypassing the receiver's checks.
        prefs().edit().putString("server_name", "Den").putInt("server_port", 123).commit();
        send("io.github.exampleuser.airplay.LIST_SETTINGS", null, null);
        assertEquals(Activity.RESULT_OK, code);
        JSONObject json = new JSONObject(data);
        assertEquals("Den", json.getJSONObject("server_name").get("value"));
        // A stored value outside the key's range reads as the default.
        assertEquals(7000, json.getJSONObject("server_port").get("value"));
        assertEquals(7000, json.getJSONObject("server_port").get("default"));
        assertEquals(false, json.getJSONObject("boot_auto_start").get("default"));
        // One JSON entry per known setting, each with value and default; this count changes
        // whenever a setting is added or removed.
        assertEquals(39, json.length());
    }
}
