package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * UsbMdnsAdvertiser's small writers, chosen by kind: 0x12 writes a ServiceInfo's TXT rdata, 0x13
 * the advertiser's query for its own instance names.
 */
public final class MdnsWriter implements Function1<ByteArrayOutputStream, Unit> {
    public final Object target;
    public final byte kind;

    public MdnsWriter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ByteArrayOutputStream out) {
        if (kind == 0x12) {
            // One "key=value" string per attribute; with none, one empty string (RFC 6763, 6.1).
            Map<String, String> txt = ((ServiceInfo) target).txt;
            for (Map.Entry<String, String> entry : txt.entrySet()) {
                AppUtil.writeLabel(out, entry.getKey() + "=" + entry.getValue(), 255);
            }
            if (txt.isEmpty()) {
                AppUtil.writeLabel(out, "", 255);
            }
        } else {
            // A plain query, with no authority records: its own copy, looped back, must not read
            // as another responder's probe. Answers to it carry any SRV that claims our names.
            List services = ((UsbMdnsAdvertiser) target).services;
            AppUtil.writeShort(out, 0); // id
            AppUtil.writeShort(out, 0); // flags
            AppUtil.writeShort(out, services.size());
            AppUtil.writeShort(out, 0);
            AppUtil.writeShort(out, 0);
            AppUtil.writeShort(out, 0);
            for (Object service : services) {
                byte[] name = AppUtil.encodeDnsName(UsbMdnsAdvertiser.nameLabels((ServiceInfo) service));
                out.write(name, 0, name.length);
                AppUtil.writeShort(out, 255); // ANY
                AppUtil.writeShort(out, 1); // IN
            }
        }
        return Unit.INSTANCE;
    }
}
