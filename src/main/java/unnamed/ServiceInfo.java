package unnamed;

import java.util.Map;

/**
 * One service the USB advertiser announces: instance name, DNS-SD type (e.g. "_airplay._tcp"),
 * port, and its TXT attributes in order.
 */
public final class ServiceInfo {
    public final String name;
    public final String serviceType;
    public final int port;
    public final Map<String, String> txt;

    public ServiceInfo(String name, String serviceType, int port, Map<String, String> txt) {
        this.name = name;
        this.serviceType = serviceType;
        this.port = port;
        this.txt = txt;
    }
}
