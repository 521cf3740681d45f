package io.github.torlabex.airplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import io.github.torlabex.airplay.service.AirPlayService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Runs the app under Robolectric, doing Android's part where Robolectric only records a request. */
public class AppHost {
    protected final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<AirPlayService> service;
    private int startId;

    /** The service as Android would have it: created once, on first need. */
    public AirPlayService service() {
        if (service == null) service = Robolectric.buildService(AirPlayService.class).create();
        return service.get();
    }

    /** Delivers the service starts the app asked for, as Android does; the service, or null if none was asked for. */
    public AirPlayService runStartedServices() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            service();
            service.withIntent(intent).startCommand(0, ++startId);
        }
        return service == null ? null : service.get();
    }

    /** Destroys the service, as Android does when the app goes away. */
    public void shutdown() {
        if (service != null) service.destroy();
        service = null;
    }
}
