package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

/**
 * GENA for the renderer: the subscriptions, and an EventNotifier that sends their events. Each poll
 * reads the evented state through the action handler and sends every ready subscriber whose last
 * event differs the new property set: the initial event first, then one per change.
 */
public final class GenaService extends EventNotifier {
    /** Per evented service: the action read, then pairs of its out argument and the variable it gives. */
    private static final String[][] STATE = {
            {"AVTransport", "GetTransportInfo", "CurrentTransportState", "TransportState",
                    "CurrentTransportStatus", "TransportStatus", "CurrentSpeed", "TransportPlaySpeed"},
            {"RenderingControl", "GetVolume", "CurrentVolume", "Volume channel=\"Master\""},
            {"RenderingControl", "GetMute", "CurrentMute", "Mute channel=\"Master\""},
            {"ConnectionManager", "GetProtocolInfo", "Source", "SourceProtocolInfo", "Sink", "SinkProtocolInfo"},
            {"ConnectionManager", "GetCurrentConnectionIDs", "ConnectionIDs", "CurrentConnectionIDs"}};
    public final SubscriptionRegistry registry = new SubscriptionRegistry();

    public GenaService(ActionHandler actionHandler, Logger2 logger) {
        super(actionHandler, logger);
    }

    /**
     * The property set of a service now. AVTransport and RenderingControl send their variables inside
     * LastChange; ConnectionManager sends them as properties.
     */
    public String eventBody(String service) throws SoapFault {
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        LinkedHashMap<String, String> arguments = new LinkedHashMap<>();
        arguments.put("InstanceID", "0");
        arguments.put("Channel", "Master");
        for (String[] row : STATE) {
            if (row[0].equals(service)) {
                Map<String, String> result = device.handle(service, new SoapRequest(row[1], arguments));
                for (int i = 2; i < row.length; i += 2) {
                    String value = result.get(row[i]);
                    values.put(row[i + 1], value == null ? "" : value);
                }
            }
        }
        Map<String, String> properties = values;
        if (!service.equals("ConnectionManager")) {
            properties = Collections.singletonMap("LastChange", "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/"
                    + (service.equals("AVTransport") ? "AVT" : "RCS") + "/\"><InstanceID val=\"0\">"
                    + CollectionHelpers.joinToString(values.entrySet(), "", null, null, new UpnpXmlMapper((byte) 22), 30)
                    + "</InstanceID></Event>");
        }
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\">"
                + CollectionHelpers.joinToString(properties.entrySet(), "", null, null, new UpnpXmlMapper((byte) 23), 30)
                + "</e:propertyset>";
    }

    /** Drops expired subscriptions and sends what changed; runs every 250 ms while running. */
    public void poll() {
        if (!running) {
            return;
        }
        long now = System.currentTimeMillis();
        ArrayList<SubscriptionEntry> due = new ArrayList<>();
        synchronized (registry) {
            Iterator<SubscriptionEntry> entries = registry.subscriptions.values().iterator();
            while (entries.hasNext()) {
                SubscriptionEntry entry = entries.next();
                if (entry.expiresAt <= now) {
                    entries.remove();
                } else if (entry.ready && !entry.sending) {
                    due.add(entry);
                }
            }
        }
        HashMap<String, String> bodies = new HashMap<>();
        for (SubscriptionEntry entry : due) {
            if (!bodies.containsKey(entry.service)) {
                String body = null;
                try {
                    body = eventBody(entry.service);
                } catch (Exception e) {
                    // The state is read again on the next poll.
                }
                bodies.put(entry.service, body);
            }
            String body = bodies.get(entry.service);
            if (body != null && !body.equals(entry.body)) {
                send(entry, body);
            }
        }
    }

    /** One event on the executor; a failed send still counts, so the next change gets the next SEQ. */
    private void send(SubscriptionEntry entry, String body) {
        long seq;
        synchronized (registry) {
            entry.sending = true;
            seq = entry.seq;
        }
        try {
            executor.execute(() -> {
                try {
                    sendNotify(new EventMessage(entry.callbackUri, entry.sid, body, seq));
                } catch (Exception ignored) {
                }
                synchronized (registry) {
                    entry.sending = false;
                    entry.body = body;
                    // SEQ wraps from 2^32-1 to 1; 0 is only the initial event's.
                    entry.seq = seq == 4294967295L ? 1 : seq + 1;
                }
            });
        } catch (RejectedExecutionException e) {
            synchronized (registry) {
                entry.sending = false;
            }
        }
    }

    @Override
    public void close() {
        super.close();
        synchronized (registry) {
            registry.subscriptions.clear();
        }
    }
}
