package unnamed;

import java.util.Map;

/** Carries out the renderer's SOAP actions; the service implements it over its player and state. */
public interface ActionHandler {
    /**
     * Runs one action of a catalog service and returns its out arguments by name. A SoapFault becomes
     * the UPnP error the control point sees.
     */
    Map<String, String> handle(String service, SoapRequest request) throws SoapFault;

    /** Called once when the renderer closes. */
    void stop();
}
