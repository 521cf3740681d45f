/*
 * Serializes the message into the stream as an mDNS packet. It writes the 12-byte header, then the
 * copied question section when there is one, then the answers and the additionals in list order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An mDNS response and its writer. With question (a query's header and questions) it is a unicast
 * reply that repeats the query's id and questions; without, a multicast message with id 0. A
 * goodbye sends every record with TTL 0.
 */
public final class DnsMessage implements Function1<ByteArrayOutputStream, Unit> {
    public final byte[] question;
    public final List answers;
    public final List additionals;
    public final boolean goodbye;

    public DnsMessage(byte[] question, List answers, List additionals, boolean goodbye) {
        this.question = question;
        this.answers = answers;
        this.additionals = additionals;
        this.goodbye = goodbye;
    }

    @Override
    public Unit invoke(ByteArrayOutputStream out) {
        // Bytes 0 and 1 of the query are its id, and bytes 4 and 5 are its question count; both
        // are copied into the reply.
        if (question != null) {
            out.write(question, 0, 2);
        } else {
            AppUtil.writeShort(out, 0);
        }
        AppUtil.writeShort(out, 0x8400); // response, authoritative
        if (question != null) {
            out.write(question, 4, 2);
        } else {
            AppUtil.writeShort(out, 0);
        }
        AppUtil.writeShort(out, answers.size());
        // The authority count is always 0; no authority records are written.
        AppUtil.writeShort(out, 0);
        AppUtil.writeShort(out, additionals.size());
        // The query's questions start after its 12-byte header and run to the end of the array.
        if (question != null) {
            out.write(question, 12, question.length - 12);
        }
        for (Object record : answers) {
            write(out, (DnsRecord) record);
        }
        for (Object record : additionals) {
            write(out, (DnsRecord) record);
        }
        return Unit.INSTANCE;
    }

    private void write(ByteArrayOutputStream out, DnsRecord record) {
        byte[] name = AppUtil.encodeDnsName(record.labels);
        out.write(name, 0, name.length);
        AppUtil.writeShort(out, record.type);
        // Class IN is 1; the top bit carries the cache-flush flag.
        AppUtil.writeShort(out, record.cacheFlush ? 0x8001 : 1);
        int ttl = goodbye ? 0 : record.ttl;
        // The 32-bit TTL goes out as its high 16 bits, then ttl for the low half; a TTL of 120
        // writes 0, then 120.
        AppUtil.writeShort(out, ttl >>> 16);
        AppUtil.writeShort(out, ttl);
        AppUtil.writeShort(out, record.rdata.length);
        out.write(record.rdata, 0, record.rdata.length);
    }
}
