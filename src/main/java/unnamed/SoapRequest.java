package unnamed;

import java.util.Map;

/** One parsed SOAP action call: the action's name and its in arguments by name. */
public final class SoapRequest {
    public final String action;
    public final Map<String, String> arguments;

    public SoapRequest(String action, Map<String, String> arguments) {
        this.action = action;
        this.arguments = arguments;
    }
}
