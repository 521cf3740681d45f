/*
 * Renders the server card inside a ContentComposeView under Robolectric and drives it through
 * UiNode lookups and clicks. The card reads four snapshot holders: the name, the server state, a
 * connection count of 2 and the permission state. Tests change the state and the permission
 * through set, which idles the main looper so the card recomposes before the next lookup. In the
 * first test a real AirPlayService from AppHost is linked to the view model, so the Start and Stop
 * clicks change that service's state. The text shown on the card follows only the state holder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import io.github.torlabex.airplay.AppHost;
import io.github.torlabex.airplay.service.AirPlayService;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The home screen's server card (ServerScreenLambda kind 0): its status line and its button. */
@RunWith(RobolectricTestRunner.class)
public class ServerCardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();
    private final MutableState state = new SnapshotMutableState(ServerState.STOPPED, iw1.G);
    private final MutableState permission = new SnapshotMutableState(PermissionState.GRANTED, iw1.G);
    /**
     * Counts calls of the permission callback that card passes in.
     */
    private int permissionClicks;

    @After
    public void tearDown() {
        host.shutdown();
    }

    private UiNode card(boolean isLocal, AirPlayViewModel viewModel) {
        ContentComposeView view = new ContentComposeView(app);
        Function0 onPermission = () -> {
            permissionClicks++;
            return Unit.INSTANCE;
        };
        // isLocal goes straight to ServerScreenLambda. With true, the second test shows the card
        // asking for local network access instead of offering Start.
        view.setContent(new ComposableContent(1, true, new ServerScreenLambda(isLocal, onPermission, viewModel, Modifier.Companion,
            new SnapshotMutableState("Receiver", iw1.G), state, new SnapshotMutableState(2, iw1.G), permission)));
        return view.root;
    }

    private void set(MutableState holder, Object value) {
        holder.setValue(value);
        // Idling the main looper lets the snapshot change recompose the card before the next find
        // or click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statusFollowsTheStateAndTheButtonStartsAndStopsTheService() throws IOException {
        // Opens and closes a socket on port 0 to learn a port that was just free, and stores it as
        // server_port so the started service can bind to it.
        try (ServerSocket s = new ServerSocket(0)) {
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("server_port", s.getLocalPort()).commit();
        }
        AirPlayViewModel viewModel = new AirPlayViewModel(app);
        AirPlayService service = host.service();
        viewModel.airPlayService = service;
        UiNode card = card(false, viewModel);
        assertNotNull(card.find("Stopped"));
        card.click("Start");
        // The click started the service, but the card follows the holder and not the service, so
        // the test sets RUNNING itself.
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        set(state, ServerState.RUNNING);
        // In the RUNNING state the card shows the connection count from its holder, here 2.
        assertNotNull(card.find("2 connected"));
        card.click("Stop");
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());
        set(state, ServerState.ERROR);
        assertNotNull(card.find("Error"));
    }

    @Test
    public void withoutLocalNetworkAccessTheButtonAsksForIt() {
        UiNode card = card(true, new AirPlayViewModel(app));
        assertNotNull(card.find("Local network access needed"));
        // Allow and, after the state changes to SETTINGS, Open settings each call the callback,
        // which gives the count of two.
        card.click("Allow");
        set(permission, PermissionState.SETTINGS);
        card.click("Open settings");
        assertEquals(2, permissionClicks);
    }
}
