/*
 * Handles every SOAP action with one transport state: Play sets PLAYING, Stop sets STOPPED, and
 * every call returns that state with status OK.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Test-side ActionHandler: a transport state that Play and Stop set and GetTransportInfo reports. */
final class TestActionHandler implements ActionHandler {
    /**
     * volatile, because renderer threads write it and test or poller threads read it.
     */
    volatile String state = "STOPPED";

    @Override
    public Map<String, String> handle(String service, SoapRequest request) {
        if (request.action.equals("Play") || request.action.equals("Stop")) {
            state = request.action.equals("Play") ? "PLAYING" : "STOPPED";
        }
        Map<String, String> out = new HashMap<>();
        out.put("CurrentTransportState", state);
        out.put("CurrentTransportStatus", "OK");
        return out;
    }

    @Override
    public void stop() {
    }
}
