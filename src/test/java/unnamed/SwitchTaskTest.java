/*
 * Runs SwitchTask with kind 0 directly on the AirPlayService from AppHost. Overlay launch is
 * switched on in the settings and the draw-overlays permission is granted. The test then checks
 * that DLNA playback is active, that the URL became the video location and that MainActivity was
 * the next activity started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import io.github.torlabex.airplay.AppHost;
import io.github.torlabex.airplay.service.AirPlayService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** SwitchTask kind 0, the DLNA play path: the service plays the URL as a DLNA session and opens the app when allowed. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTaskTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void dlnaPlayStartsTheVideoAndOpensTheApp() {
        // Both the overlay_launch setting and the overlay permission are set, and the activity
        // start is checked only under these conditions.
        host.service().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("overlay_launch", true).commit();
        ShadowSettings.setCanDrawOverlays(true);
        AirPlayService service = host.service();
        // invoke runs synchronously here. The URL points at port 1 on loopback, and only the
        // service state and the started activity are checked.
        new SwitchTask(service, "http://127.0.0.1:1/clip.mp4", (byte) 0).invoke();
        assertTrue(service.dlnaPlaybackActive);
        assertEquals("http://127.0.0.1:1/clip.mp4", service.getVideoLocation().getValue());
        assertEquals("io.github.torlabex.airplay.MainActivity", shadowOf(host.service().getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
