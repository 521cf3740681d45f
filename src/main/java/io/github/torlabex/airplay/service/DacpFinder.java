/*
 * Finds the DACP service of the current sender so its controller knows where to send remote
 * commands. find first stops any earlier browse, then browses _dacp._tcp through NsdManager and
 * resolves only the service whose name is the prefix plus the sender's DACP id, ignoring case. The
 * resolved port, and the host when it is IPv4, are written into that controller. Both methods are
 * synchronized and share the one discovery listener, which stop uses to end the browse.
 */
package io.github.torlabex.airplay.service;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.Inet4Address;

import unnamed.DacpController;

/**
 * Finds a sender's remote-control (DACP) service: browses _dacp._tcp through NsdManager for
 * iTunes_Ctrl_&lt;DACP-ID&gt; and puts the port it resolves to (and its IPv4 host) into the sender's controller.
 */
final class DacpFinder {
    private final AirPlayService service;
    /**
     * The running browse, or null when none runs; only one exists at a time.
     */
    private NsdManager.DiscoveryListener discovery;

    DacpFinder(AirPlayService service) {
        this.service = service;
    }

    private NsdManager nsd() {
        return (NsdManager) service.getSystemService(Context.NSD_SERVICE);
    }

    /** Browses for controller's sender, in place of any sender browsed for before. */
    synchronized void find(DacpController controller) {
        // Ends the previous sender's browse so only one discovery runs.
        stop();
        String name = "iTunes_Ctrl_" + controller.dacpId;
        NsdManager nsd = nsd();
        NsdManager.ResolveListener resolved = new NsdManager.ResolveListener() {
            @Override
            public void onServiceResolved(NsdServiceInfo info) {
                // A non-IPv4 host keeps the host the controller was made with; the port is taken
                // either way.
                if (info.getHost() instanceof Inet4Address) controller.host = info.getHost().getHostAddress();
                controller.port = info.getPort();
                service.log("DACP of " + controller.dacpId + " at " + controller.host + ":" + controller.port);
            }

            @Override
            public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                service.log("Could not resolve " + name + ": error " + errorCode);
            }
        };
        discovery = new NsdManager.DiscoveryListener() {
            @Override
            public void onServiceFound(NsdServiceInfo info) {
                // Other senders' services are ignored; the name match ignores case.
                if (name.equalsIgnoreCase(info.getServiceName())) nsd.resolveService(info, resolved);
            }

            @Override
            public void onStartDiscoveryFailed(String type, int errorCode) {
                service.log("Could not browse " + type + ": error " + errorCode);
            }

            @Override
            public void onServiceLost(NsdServiceInfo info) {
            }

            @Override
            public void onDiscoveryStarted(String type) {
            }

            @Override
            public void onDiscoveryStopped(String type) {
            }

            @Override
            public void onStopDiscoveryFailed(String type, int errorCode) {
            }
        };
        nsd.discoverServices("_dacp._tcp", NsdManager.PROTOCOL_DNS_SD, discovery);
    }

    synchronized void stop() {
        if (discovery == null) return;
        try {
            nsd().stopServiceDiscovery(discovery);
        } catch (IllegalArgumentException ignored) {
            // Its discovery failed to start, so there is nothing to stop.
        }
        // Cleared even when stopping threw, so the next find or stop starts from no browse.
        discovery = null;
    }
}
