package unnamed;

import java.net.InetAddress;
import java.net.NetworkInterface;

/** An interface and the address bound on it; LanInterface adds the subnet. */
public class BoundInterface {
    public final NetworkInterface networkInterface;
    public final InetAddress address;

    public BoundInterface(NetworkInterface networkInterface, InetAddress address) {
        this.networkInterface = networkInterface;
        this.address = address;
    }
}
