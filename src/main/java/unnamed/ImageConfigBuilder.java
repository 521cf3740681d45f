package unnamed;

import java.net.Inet4Address;
import java.net.MulticastSocket;

/**
 * The USB link UsbMdnsAdvertiser works on: interface name, its IPv4 address, the subnet mask
 * (e.g. 0xFFFFFF00 for /24) and the mDNS socket joined on it. TaskRunnable kind 10 calls it
 * SocketHolder.
 */
public final class ImageConfigBuilder {
    public final String interfaceName;
    public final Inet4Address address;
    public final int prefixMask;
    public final MulticastSocket socket;

    public ImageConfigBuilder(String interfaceName, Inet4Address address, int prefixMask, MulticastSocket socket) {
        this.interfaceName = interfaceName;
        this.address = address;
        this.prefixMask = prefixMask;
        this.socket = socket;
    }
}
