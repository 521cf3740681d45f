/*
 * Drives the settings screen composed over an AirPlayViewModel and reads the results through the
 * LIST_SETTINGS broadcast. Only the port-range test reads the preferences directly. compose turns
 * on Advanced settings before the tests run. type opens a text row's dialog and replaces the text
 * in its field, and listed sends the ordered broadcast and parses the JSON result. The
 * name-and-port test then starts the server through AppHost and checks that NSD registered the
 * AirPlay service on the stored port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import io.github.torlabex.airplay.AppHost;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNsdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings screen over the view model: its rows write the stored settings, which the receiver then uses. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    private final AppHost host = new AppHost();
    /**
     * JUnit makes a new instance for each test, so each test composes its own screen.
     */
    private final UiNode screen = compose(new AirPlayViewModel(app));

    @After
    public void tearDown() {
        host.shutdown();
    }

    private static UiNode compose(AirPlayViewModel viewModel) {
        ContentComposeView view = new ContentComposeView(RuntimeEnvironment.getApplication());
        view.setContent(new ComposableContent(1, true, (Function2) (composer, changed) -> {
            AppUtilsKt.SettingsScreen(viewModel, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        // Switches on Advanced settings and idles before returning, so the rows the tests click
        // are composed.
        view.root.check("Advanced settings", true);
        idle();
        return view.root;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog's text field. */
    private static UiNode field(UiNode node) {
        for (UiNode child : node.children) {
            // A depth-first search that returns the first TextField in child order, or null when
            // there is none.
            UiNode found = "TextField".equals(child.kind) ? child : field(child);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the text row titled title and types text into its dialog. */
    private void type(String title, String text) {
        screen.click(title);
        idle();
        UiNode field = field(screen);
        // Passes the field's current text together with the replacement.
        field.change((String) field.get("text"), text);
        idle();
    }

    /** The value LIST_SETTINGS reports for key. */
    private Object listed(String key) throws Exception {
        // A one-element array, so the anonymous receiver can hand back the result data.
        String[] data = new String[1];
        // setPackage limits the broadcast to this app. The final receiver receives the result data
        // set by the app's receiver.
        app.sendOrderedBroadcast(new Intent("io.github.exampleuser.airplay.LIST_SETTINGS").setPackage(app.getPackageName()), null,
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent i) {
                    data[0] = getResultData();
                }
            }, null, 0, null, null);
        // The result receiver runs on the main looper, so idling delivers it before data[0] is
        // read.
        idle();
        // Each key maps to an object whose value field holds the setting, such as
        // {"server_port":{"value":…}}.
        return new JSONObject(data[0]).getJSONObject(key).get("value");
    }

    @Test
    public void switchesAndChipsStoreTheirValues() throws Exception {
        screen.check("Start on boot", true);
        screen.click("USB only");
        screen.click("1920x1080");
        screen.click("On");
        idle();
        assertEquals(true, listed("boot_auto_start"));
        assertEquals(true, listed("usb_only_discovery"));
        assertEquals("1920x1080", listed("resolution"));
        // The On chip is stored under h265 as lowercase on.
        assertEquals("on", listed("h265"));
        assertNotNull(screen.find("Advertise over USB networking only"));
    }

    @Test
    public void nameAndPortAreStoredAndTheNextStartUsesThem() throws Exception {
        int port;
        // A port that was free a moment ago, so the server started below can bind to it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        type("Receiver name", "Den");
        screen.click("OK");
        type("Server port", String.valueOf(port));
        screen.click("OK");
        idle();
        assertEquals("Den", listed("server_name"));
        // The port is reported as a JSON number and compared with the int.
        assertEquals(port, listed("server_port"));
        ShadowNsdManager nsd = shadowOf((NsdManager) app.getSystemService(Context.NSD_SERVICE));
        host.service().startServer();
        // The connection succeeds only if the server listens on the stored port.
        new Socket("127.0.0.1", port).close();
        // The NSD shadow finds a registration by name and type, so this lookup needs Den and
        // _airplay._tcp.
        NsdServiceInfo airplay = new NsdServiceInfo();
        airplay.setServiceName("Den");
        airplay.setServiceType("_airplay._tcp");
        assertEquals(port, nsd.getRegisteredServiceInfo(nsd.getRegistrationListener(airplay)).getPort());
    }

    @Test
    public void portOutsideItsRangeIsRefused() {
        type("Server port", "80");
        assertNotNull(screen.find("Server port: enter a number from 1024 to 65535"));
        // While the range error is shown, the test expects IllegalStateException from clicking OK,
        // and server_port stays unset.
        assertThrows(IllegalStateException.class, () -> screen.click("OK"));
        assertFalse(prefs.contains("server_port"));
    }
}
