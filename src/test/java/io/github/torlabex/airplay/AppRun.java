package io.github.torlabex.airplay;

import static org.junit.Assume.assumeTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (README, Running): runs the app for app.run.seconds, printing its screen as it changes.
 * app.click names controls to work, in order, once it is up (comma-separated, e.g. "Start receiver"); app.port sets
 * the server port. Skipped without app.run.seconds, so the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws InterruptedException {
        String seconds = System.getProperty("app.run.seconds");
        assumeTrue(seconds != null);
        AppRunner runner = new AppRunner();
        String port = System.getProperty("app.port");
        if (port != null) {
            runner.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("server_port", Integer.parseInt(port)).commit();
        }
        runner.start();
        runner.run(1000, System.out);
        String clicks = System.getProperty("app.click", "");
        for (String label : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            runner.click(label.trim());
            runner.run(500, System.out);
        }
        runner.run(Long.parseLong(seconds) * 1000, System.out);
        runner.activity.pause().stop().destroy();
        runner.shutdown();
    }
}
