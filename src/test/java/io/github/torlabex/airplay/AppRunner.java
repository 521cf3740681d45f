package io.github.torlabex.airplay;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.PrintStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AirPlayViewModel;
import unnamed.ContentComposeView;

/**
 * Starts the app under Robolectric as Android would: the application (Robolectric makes AirPlayApp), then MainActivity,
 * with the service it binds created and bound and the service starts it asks for delivered. The update address points
 * at this machine, so no update check leaves it.
 */
public class AppRunner extends AppHost {
    public ActivityController<MainActivity> activity;
    private String shown = "";

    public AppRunner() {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("update_url", "https://127.0.0.1:1/update").commit();
    }

    /** MainActivity created, started and resumed, bound to the service. */
    public MainActivity start() {
        AirPlayService service = service();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AirPlayService.class),
                service.onBind(new Intent(app, AirPlayService.class)));
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        runStartedServices();
        return activity.get();
    }

    /** The activity's view model. */
    public AirPlayViewModel viewModel() {
        return activity.get().getViewModel();
    }

    public ContentComposeView screen() {
        return (ContentComposeView) ((ViewGroup) activity.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper for millis of its clock, in steps of 100 ms, and delivers service starts. */
    public void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runStartedServices();
        }
    }

    /** Works the control that shows text, then lets the app react. */
    public void click(String text) {
        screen().root.click(text);
        idle(300);
    }

    /** Keeps the app running for millis of real time, printing the screen whenever it changes. */
    public void run(long millis, PrintStream out) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            idle(100);
            String now = screen().dump();
            if (!now.equals(shown)) {
                shown = now;
                out.println("--- screen at " + SystemClock.uptimeMillis() + " ms\n" + now);
            }
            Thread.sleep(100);
        }
    }
}
