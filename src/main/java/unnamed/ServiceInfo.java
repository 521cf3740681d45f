package unnamed;

/** One service the USB advertiser announces: instance name, DNS-SD type (e.g. "_airplay._tcp") and port. */
public final class ServiceInfo {
    public final String name;
    public final String serviceType;
    public final int port;

    public ServiceInfo(String name, String serviceType, int port) {
        this.name = name;
        this.serviceType = serviceType;
        this.port = port;
    }
}
