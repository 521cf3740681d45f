package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;

/** The renderer's LAN: an IPv4 address on an interface and its subnet. */
public final class LanInterface extends BoundInterface {
    public final short prefixLength;

    public LanInterface(NetworkInterface networkInterface, Inet4Address address, short prefixLength) {
        super(networkInterface, address);
        this.prefixLength = prefixLength;
    }

    private static int bits(InetAddress address) {
        byte[] b = address.getAddress();
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | b[3] & 0xff;
    }

    /** True for an IPv4 address in this interface's subnet. */
    public boolean contains(InetAddress other) {
        int mask = -1 << (32 - prefixLength);
        return other instanceof Inet4Address && (bits(other) & mask) == (bits(address) & mask);
    }

    public boolean accepts(InetAddress other) {
        return contains(other);
    }
}
