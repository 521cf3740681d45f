/*
 * Holds static tables of the AVTransport, RenderingControl and ConnectionManager actions and state
 * variables, filled once in the static initialiser from space-separated strings. parseRequest
 * turns an incoming SOAP body into an action name and its arguments, checks them against those
 * tables and throws SoapFault with 401 or 402. buildResponse and faultBody wrap a result or a
 * fault in the shared envelope prefix. Both parsing and response building look actions up through
 * findAction, so an action must be listed here before it can be handled.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The renderer's three UPnP services: their actions and state variables, and the SOAP messages they speak. */
public final class ServiceCatalog {
    /**
     * These names key the actions map and are passed to serviceType to build each URN.
     */
    public static final List<String> services = Arrays.asList("AVTransport", "RenderingControl", "ConnectionManager");
    /** The MIME types the renderer plays; the ConnectionManager's sink protocol info lists them. */
    public static final List<String> ENTRIES = Arrays.asList("video/mp4", "video/webm", "video/x-matroska",
            "video/quicktime", "video/mp2t", "application/vnd.apple.mpegurl", "application/x-mpegurl",
            "audio/mpeg", "audio/mp4", "audio/aac", "audio/flac", "audio/ogg", "audio/wav");
    /**
     * Each MIME type is mapped through UpnpXmlMapper and the results are joined with commas.
     * Static fields initialise in textual order, so ENTRIES is already set when this runs.
     */
    public static final String SINK_PROTOCOL_INFO =
            CollectionHelpers.joinToString(ENTRIES, ",", null, null, new UpnpXmlMapper((byte) 21), 30);
    /** Actions per service; each argument is "direction name relatedStateVariable". */
    public static final Map<String, List<ActionDescriptor>> actions = new LinkedHashMap<>();
    /** Data type, then allowed values, per state variable. */
    private static final Map<String, String[]> variables = new LinkedHashMap<>();
    /**
     * This prefix runs up to the opening Body tag. buildResponse and faultBody append the body
     * content and the closing Body and Envelope tags.
     */
    private static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope"
            + " xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>";

    static {
        // Each argument string has three tokens: direction, name and related state variable.
        // action splits them on single spaces.
        String id = "in InstanceID A_ARG_TYPE_InstanceID";
        String channel = "in Channel A_ARG_TYPE_Channel";
        actions.put("AVTransport", Arrays.asList(
                action("SetAVTransportURI", id, "in CurrentURI AVTransportURI", "in CurrentURIMetaData AVTransportURIMetaData"),
                action("GetTransportInfo", id, "out CurrentTransportState TransportState",
                        "out CurrentTransportStatus TransportStatus", "out CurrentSpeed TransportPlaySpeed"),
                action("GetPositionInfo", id, "out Track CurrentTrack", "out TrackDuration CurrentTrackDuration",
                        "out TrackMetaData CurrentTrackMetaData", "out TrackURI CurrentTrackURI",
                        "out RelTime RelativeTimePosition", "out AbsTime AbsoluteTimePosition",
                        "out RelCount RelativeCounterPosition", "out AbsCount AbsoluteCounterPosition"),
                action("Play", id, "in Speed TransportPlaySpeed"),
                action("Pause", id),
                action("Stop", id),
                action("Seek", id, "in Unit A_ARG_TYPE_SeekMode", "in Target A_ARG_TYPE_SeekTarget")));
        actions.put("RenderingControl", Arrays.asList(
                action("GetVolume", id, channel, "out CurrentVolume Volume"),
                action("SetVolume", id, channel, "in DesiredVolume Volume"),
                action("GetMute", id, channel, "out CurrentMute Mute"),
                action("SetMute", id, channel, "in DesiredMute Mute")));
        // ConnectionManager actions take no InstanceID, unlike those of the other two services.
        actions.put("ConnectionManager", Arrays.asList(
                action("GetProtocolInfo", "out Source SourceProtocolInfo", "out Sink SinkProtocolInfo"),
                action("GetCurrentConnectionIDs", "out ConnectionIDs CurrentConnectionIDs"),
                action("GetCurrentConnectionInfo", "in ConnectionID A_ARG_TYPE_ConnectionID",
                        "out RcsID A_ARG_TYPE_RcsID", "out AVTransportID A_ARG_TYPE_AVTransportID",
                        "out ProtocolInfo A_ARG_TYPE_ProtocolInfo", "out PeerConnectionManager A_ARG_TYPE_ConnectionManager",
                        "out PeerConnectionID A_ARG_TYPE_ConnectionID", "out Direction A_ARG_TYPE_Direction",
                        "out Status A_ARG_TYPE_ConnectionStatus")));
        // In each row, the first token is the variable name, the second its data type, and any
        // rest are allowed values. For example, "A_ARG_TYPE_SeekMode string REL_TIME ABS_TIME"
        // stores ["string", "REL_TIME", "ABS_TIME"] under A_ARG_TYPE_SeekMode.
        for (String row : new String[]{"A_ARG_TYPE_InstanceID ui4", "AVTransportURI string", "AVTransportURIMetaData string",
                "TransportState string STOPPED PLAYING PAUSED_PLAYBACK TRANSITIONING NO_MEDIA_PRESENT",
                "TransportStatus string OK ERROR_OCCURRED", "TransportPlaySpeed string 1", "CurrentTrack ui4",
                "CurrentTrackDuration string", "CurrentTrackMetaData string", "CurrentTrackURI string",
                "RelativeTimePosition string", "AbsoluteTimePosition string", "RelativeCounterPosition i4",
                "AbsoluteCounterPosition i4", "A_ARG_TYPE_SeekMode string REL_TIME ABS_TIME",
                "A_ARG_TYPE_SeekTarget string", "A_ARG_TYPE_Channel string Master", "Volume ui2", "Mute boolean",
                "SourceProtocolInfo string", "SinkProtocolInfo string", "CurrentConnectionIDs string",
                "A_ARG_TYPE_ConnectionID i4", "A_ARG_TYPE_RcsID i4", "A_ARG_TYPE_AVTransportID i4",
                "A_ARG_TYPE_ProtocolInfo string", "A_ARG_TYPE_ConnectionManager string",
                "A_ARG_TYPE_Direction string Input Output",
                "A_ARG_TYPE_ConnectionStatus string OK ContentFormatMismatch InsufficientBandwidth UnreliableChannel Unknown"}) {
            // The split is on single spaces, so neither names nor allowed values can contain a
            // space.
            String[] parts = row.split(" ");
            variables.put(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        }
    }

    /**
     * Private so the class, which has only static members, is never instantiated.
     */
    private ServiceCatalog() {
    }

    private static ActionDescriptor action(String name, String... arguments) {
        ArrayList<ActionArgument> list = new ArrayList<>();
        for (String argument : arguments) {
            String[] parts = argument.split(" ");
            // The tokens are passed in the order second, first, third. A string with fewer than
            // three tokens throws ArrayIndexOutOfBoundsException while the class initialises.
            list.add(new ActionArgument(parts[1], parts[0], parts[2]));
        }
        return new ActionDescriptor(name, list);
    }

    public static String serviceType(String service) {
        // For example, "AVTransport" gives "urn:schemas-upnp-org:service:AVTransport:1".
        return "urn:schemas-upnp-org:service:" + service + ":1";
    }

    public static String escapeXml(String text) {
        // The ampersand is replaced first, so entities made by the later replacements are not
        // escaped again. For example, "a<b&c" becomes "a&lt;b&amp;c".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    public static String escape(String text) {
        return escapeXml(text);
    }

    /** The data type of a state variable, then its allowed values if it has a list. */
    public static String[] variable(String name) {
        // Returns null for a name that is not in the table.
        return variables.get(name);
    }

    /**
     * Linear, case-sensitive scan. It returns null when either the service or the action name is
     * unknown.
     */
    public static ActionDescriptor findAction(String service, String name) {
        List<ActionDescriptor> list = actions.get(service);
        if (list != null) {
            for (ActionDescriptor action : list) {
                if (action.name.equals(name)) {
                    return action;
                }
            }
        }
        return null;
    }

    /**
     * Reads a SOAP envelope whose body holds one action of the service. The SOAPACTION header, when
     * sent, must name the same service type and action. An unknown action or unreadable XML gives 401,
     * a missing in argument 402.
     */
    public static SoapRequest parseRequest(String service, String soapAction, byte[] content) throws SoapFault {
        // Stays null until the first depth-3 element in this service's namespace is found.
        String action = null;
        LinkedHashMap<String, String> arguments = new LinkedHashMap<>();
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            // With namespaces on, getNamespace returns the namespace URI rather than the prefix,
            // so any prefix the sender uses will match.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // A null encoding leaves it to the parser to detect the encoding from the document.
            parser.setInput(new ByteArrayInputStream(content), null);
            // Depth 1 is Envelope, 2 Body, 3 the action, 4 its arguments.
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int depth = parser.getDepth();
                if (depth == 3 && action == null && serviceType(service).equals(parser.getNamespace())) {
                    action = parser.getName();
                } else if (depth == 4 && action != null) {
                    String name = parser.getName();
                    // nextText reads the element's text and moves to its end tag, so an argument
                    // with child elements throws and ends up as 401. A repeated name keeps the
                    // later value, and names the action does not declare are kept as well.
                    arguments.put(name, parser.nextText());
                }
            }
        } catch (Exception e) {
            // Any failure, including the parser factory, is reported as 401, the same as an
            // unknown action.
            throw new SoapFault("Invalid Action", 401);
        }
        ActionDescriptor descriptor = action == null ? null : findAction(service, action);
        // Quotes are removed and whitespace trimmed, so
        // "\"urn:schemas-upnp-org:service:AVTransport:1#Play\"" matches serviceType plus "#Play".
        // A missing header skips this check.
        String header = soapAction == null ? null : soapAction.replace("\"", "").trim();
        // && binds tighter than ||, so the header is compared only when one was sent.
        if (descriptor == null || header != null && !header.equals(serviceType(service) + "#" + action)) {
            throw new SoapFault("Invalid Action", 401);
        }
        // Only in arguments are required, and their values are not checked against the variables
        // table.
        for (ActionArgument argument : descriptor.arguments) {
            if (argument.direction.equals("in") && !arguments.containsKey(argument.name)) {
                throw new SoapFault("Invalid Args", 402);
            }
        }
        return new SoapRequest(action, arguments);
    }

    /** The response envelope; out arguments go in declared order, a missing one as empty text. */
    public static String buildResponse(String service, String action, Map result) {
        LinkedHashMap<String, String> out = new LinkedHashMap<>();
        // The action must be known to the service. Otherwise findAction returns null and this loop
        // throws NullPointerException.
        for (ActionArgument argument : findAction(service, action).arguments) {
            if (argument.direction.equals("out")) {
                // A null result map produces empty text for every out argument.
                Object value = result == null ? null : result.get(argument.name);
                out.put(argument.name, value == null ? "" : value.toString());
            }
        }
        // Each entry is mapped by UpnpXmlMapper and the results are joined without a separator,
        // inside an element named after the action plus "Response".
        return ENVELOPE + "<u:" + action + "Response xmlns:u=\"" + serviceType(service) + "\">"
                + CollectionHelpers.joinToString(out.entrySet(), "", null, null, new UpnpXmlMapper((byte) 25), 30)
                + "</u:" + action + "Response></s:Body></s:Envelope>";
    }

    public static String faultBody(SoapFault fault) {
        // String.valueOf turns a null message into the text "null" before escaping, and the error
        // code is written as is.
        return ENVELOPE + "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + fault.code
                + "</errorCode><errorDescription>" + escapeXml(String.valueOf(fault.getMessage()))
                + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>";
    }
}
