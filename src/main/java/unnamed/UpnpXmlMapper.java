/*
 * Acts as a one-argument function whose behaviour is picked by kind, covering no-op callbacks,
 * preference and device-feature reads, small value tests and converters, and builders for UPnP
 * device and event XML fragments. Several kinds ignore their argument and return Unit.INSTANCE.
 * Kinds 26 and 27 work together: an action's arguments are rendered through a new kind-27 mapper,
 * one argument element each. Kinds 0 to 28 have their own cases, and any other value renders a map
 * entry as an HTTP header line.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class UpnpXmlMapper implements Function1 {
    public final byte kind;

    public UpnpXmlMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Returns the stored flag for the disabled-settings key.
                return (Boolean) PreferencesKt.readPreference((SharedPreferences) obj, SettingsRepository.KEY_DISABLED);
            case 3:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 4:
                // Returns true for any event except a Marker.
                return Boolean.valueOf(!(((Event) obj) instanceof Marker));
            case 5:
                Encoder encoder = (Encoder) obj;
                // Stores the upper 32 bits of the packed size: a packed value of
                // 0x0000006400000032 gives 100. The float key is always set to zero.
                encoder.put(Attr.INT_KEY, (int) (encoder.target().packedSize() >> 32));
                encoder.put(Attr.FLOAT_KEY, 0.0f);
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                Long l = (Long) obj;
                l.longValue();
                // Returns the same Long, so a null argument throws when unboxed.
                return l;
            case 8:
                ((Handle) obj).dispose();
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                Wrapper wrapper = (Wrapper) ((Host) obj);
                SharedConfig sharedConfig = AndroidCompositionLocals_androidKt.b;
                wrapper.getClass();
                Context context = (Context) Utils.readLocal(wrapper, sharedConfig);
                // TV (leanback) devices get a different feature state
                FeatureState featureState = context.getPackageManager().hasSystemFeature("android.software.leanback") ? Present.VALUE : Absent.VALUE;
                return featureState;
            case 12:
                SinkUtil.assign((Sink) obj, 0);
                return Unit.INSTANCE;
            case 13:
                // Formats one byte as two lowercase hex digits: 10 gives "0a" and -1 gives "ff",
                // since Formatter adds 256 to negative bytes.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 14:
                return Unit.INSTANCE;
            case 15:
                ((Token) obj).getClass();
                throw new ClassCastException();
            case 16:
                ((Token) obj).getClass();
                throw new ClassCastException();
            case 17:
                SinkUtil.assign((Sink) obj, 1);
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                Part part = (Part) obj;
                // Narrows the part to Tagged, giving null for any other Part.
                return part instanceof Tagged ? (Tagged) part : null;
            case 20:
                SinkUtil.reset((Sink) obj);
                return Unit.INSTANCE;
            case 21:
                ((String) obj).getClass();
                // Builds a protocol-info string: "audio/mpeg" gives http-get:*:audio/mpeg:*.
                return "http-get:*:" + ((String) obj) + ":*";
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key = entry.getKey();
                List list = ServiceCatalog.ENTRIES;
                Object value = entry.getValue();
                value.getClass();
                // Writes the value as an escaped val attribute on a self-closing element named by
                // the key, which is not escaped: key TransportState and value PLAYING give
                // <TransportState val="PLAYING"/>.
                return "<" + key + " val=\"" + ServiceCatalog.escapeXml((String) value) + "\"/>";
            case 23:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                Object key2 = entry2.getKey();
                List list2 = ServiceCatalog.ENTRIES;
                String escaped = ServiceCatalog.escapeXml((String) entry2.getValue());
                Object closingKey = entry2.getKey();
                // Same key and value as an element body, wrapped in e:property; a null value is
                // handed to escapeXml unchecked, whereas kind 22 rejects it first.
                return "<e:property><" + key2 + ">" + escaped + "</" + closingKey + "></e:property>";
            case 24:
                ((String) obj).getClass();
                // Derives every service path from one name: AVTransport gives serviceId
                // urn:upnp-org:serviceId:AVTransport, SCPDURL /AVTransport.xml, controlURL
                // /control/AVTransport and eventSubURL /event/AVTransport.
                return StringBytes.concat(StringBuilders.start("<service><serviceType>", ServiceCatalog.serviceType((String) obj), "</serviceType><serviceId>urn:upnp-org:serviceId:", (String) obj, "</serviceId><SCPDURL>/").append((String) obj).append(".xml</SCPDURL><controlURL>/control/").append((String) obj).append("</controlURL><eventSubURL>/event/"), (String) obj, "</eventSubURL></service>");
            case 25:
                Map.Entry entry3 = (Map.Entry) obj;
                entry3.getClass();
                Object key3 = entry3.getKey();
                List list3 = ServiceCatalog.ENTRIES;
                String escaped2 = ServiceCatalog.escapeXml((String) entry3.getValue());
                Object closingKey2 = entry3.getKey();
                // Plain element form with no wrapper: key Volume and value 5 give
                // <Volume>5</Volume>.
                return "<" + key3 + ">" + escaped2 + "</" + closingKey2 + ">";
            case 26:
                ActionDescriptor serviceDescriptor = (ActionDescriptor) obj;
                serviceDescriptor.getClass();
                String actionName = serviceDescriptor.name;
                // The arguments go to CollectionsKt.g0 with an empty separator and a kind-27
                // mapper.
                return "<action><name>" + actionName + "</name><argumentList>" + CollectionsKt.g0(serviceDescriptor.arguments, "", null, null, new UpnpXmlMapper((byte) 27), 30) + "</argumentList></action>";
            case 27:
                ActionArgument actionArgument = (ActionArgument) obj;
                actionArgument.getClass();
                String argumentName = actionArgument.name;
                String direction = actionArgument.direction;
                String relatedStateVariable = actionArgument.relatedStateVariable;
                // Name, direction and related state variable are inserted without escaping.
                return StringBytes.concat(StringBuilders.start("<argument><name>", argumentName, "</name><direction>", direction, "</direction><relatedStateVariable>"), relatedStateVariable, "</relatedStateVariable></argument>");
            case 28:
                ((String) obj).getClass();
                // Each allowed value is escaped and wrapped in its own element.
                return StringBuilders.join("<allowedValue>", ServiceCatalog.escapeXml((String) obj), "</allowedValue>");
            default:
                Map.Entry entry4 = (Map.Entry) obj;
                entry4.getClass();
                // Renders a map entry as a header line ending in CRLF: Content-Type and text/xml
                // give "Content-Type: text/xml\r\n".
                return entry4.getKey() + ": " + entry4.getValue() + "\r\n";
        }
    }
}
