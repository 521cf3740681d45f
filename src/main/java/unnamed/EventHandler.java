package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

/** Receives the service's events on the thread that dispatches them. */
public interface EventHandler {
    void onEvent(AirPlayService service, ServiceEvent event);
}
