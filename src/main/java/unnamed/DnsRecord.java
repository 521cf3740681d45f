package unnamed;

import java.util.List;

/** One mDNS resource record of class IN: owner name labels, type, cache-flush bit, TTL in seconds and rdata. */
public final class DnsRecord {
    public final List labels;
    public final int type;
    public final boolean cacheFlush;
    public final int ttl;
    public final byte[] rdata;

    public DnsRecord(List labels, int type, boolean cacheFlush, int ttl, byte[] rdata) {
        this.labels = labels;
        this.type = type;
        this.cacheFlush = cacheFlush;
        this.ttl = ttl;
        this.rdata = rdata;
    }
}
