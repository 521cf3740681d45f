package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

/** Stand-in for OkHttp's Route (renamed): an address reached through a proxy at a socket address; equal when all three are. */
public final class bi2 {
    public final o4 address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public bi2(o4 address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bi2 && ((bi2) other).address.equals(address) && ((bi2) other).proxy.equals(proxy)
                && ((bi2) other).socketAddress.equals(socketAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, proxy, socketAddress);
    }
}
