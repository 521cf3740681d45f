/*
 * Advertises named DNS-SD services through NsdManager, one registration per register call with the
 * given type, port and TXT attributes. Each registration gets its own listener, which only logs
 * the outcome. The listeners are kept so unregisterAll can withdraw them later and start the list
 * afresh.
 */
package io.github.torlabex.airplay.service;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Registers the receiver's DNS-SD services on every network through Android's NsdManager. */
final class WifiAdvertiser {
    private final AirPlayService service;
    /**
     * Holds every listener passed to registerService, including ones whose registration later
     * fails; unregisterAll empties it.
     */
    private final List<NsdManager.RegistrationListener> registered = new ArrayList<>();

    WifiAdvertiser(AirPlayService service) {
        this.service = service;
    }

    private NsdManager nsd() {
        return (NsdManager) service.getSystemService(Context.NSD_SERVICE);
    }

    void register(String name, String type, int port, Map<String, String> txt) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(type);
        info.setPort(port);
        for (Map.Entry<String, String> e : txt.entrySet()) info.setAttribute(e.getKey(), e.getValue());
        // A new listener per call, since NsdManager identifies each registration by its listener
        // object.
        NsdManager.RegistrationListener listener = new NsdManager.RegistrationListener() {
            @Override
            public void onServiceRegistered(NsdServiceInfo s) {
                service.log("Advertising " + s.getServiceName() + " " + type);
            }

            @Override
            public void onRegistrationFailed(NsdServiceInfo s, int errorCode) {
                service.log("Could not advertise " + type + ": error " + errorCode);
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo s) {
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo s, int errorCode) {
            }
        };
        nsd().registerService(info, NsdManager.PROTOCOL_DNS_SD, listener);
        registered.add(listener);
    }

    void unregisterAll() {
        for (NsdManager.RegistrationListener listener : registered) {
            try {
                nsd().unregisterService(listener);
            } catch (IllegalArgumentException ignored) {
                // Its registration failed, so there is nothing to unregister.
            }
        }
        // Cleared even when an unregister threw, so a later register starts a fresh list.
        registered.clear();
    }
}
