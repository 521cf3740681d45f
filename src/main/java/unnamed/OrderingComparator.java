package unnamed;

import java.net.NetworkInterface;
import java.util.Comparator;

/** Orders network interfaces for the renderer: Wi-Fi (wlan*) first, then Ethernet (eth*), then the rest; by name within each. */
public final class OrderingComparator implements Comparator<NetworkInterface> {
    public final byte kind;

    public OrderingComparator(byte kind) {
        this.kind = kind;
    }

    private static int rank(String name) {
        return name.startsWith("wlan") ? 0 : name.startsWith("eth") ? 1 : 2;
    }

    @Override
    public int compare(NetworkInterface first, NetworkInterface second) {
        int byRank = Integer.compare(rank(first.getName()), rank(second.getName()));
        return byRank != 0 ? byRank : first.getName().compareTo(second.getName());
    }
}
