package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import io.github.torlabex.airplay.service.AirPlayService;

import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The USB advertiser on usb0 of the test network namespace (10.78.0.1/24, a veth; shared/NOTES.md).
 * Skipped where that interface does not exist.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbMdnsAdvertiserNetnsTest {
    private static final byte[] USB_ADDRESS = {10, 78, 0, 1};

    private MulticastSocket listener;

    /** Starts an advertiser for "Test" (_airplay._tcp, port 7000, TXT pw=false); waits for its probe and announcement. */
    private UsbMdnsAdvertiser startAdvertising() throws Exception {
        return startAdvertising(null);
    }

    /** The same through the service when given: its server start advertises on USB with the settings' name and port. */
    private UsbMdnsAdvertiser startAdvertising(AirPlayService through) throws Exception {
        NetworkInterface usb = NetworkInterface.getByName("usb0");
        assumeTrue("needs usb0 with 10.78.0.1 (the test network namespace)", usb != null && usb.isUp()
            && usb.inetAddresses().anyMatch(a -> Arrays.equals(a.getAddress(), USB_ADDRESS)));
        listener = new MulticastSocket(null);
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(5353));
        listener.joinGroup(UsbMdnsAdvertiser.mdnsGroupAddress, usb);
        listener.setNetworkInterface(usb);
        listener.setSoTimeout(100);
        ServiceInfo service = new ServiceInfo("Test", "_airplay._tcp", 7000, Map.of("pw", "false"));
        UsbMdnsAdvertiser advertiser = new UsbMdnsAdvertiser(new ServiceList(List.of(service)), new HostConfig());
        if (through == null) advertiser.start();
        else through.startServer();
        await(m -> !isResponse(m) && "Test._airplay._tcp.local".equals(name(m, 12)));
        await(m -> isResponse(m) && types(m).containsAll(List.of(12, 33, 16, 1)));
        return advertiser;
    }

    private void stop(UsbMdnsAdvertiser advertiser) throws Exception {
        advertiser.stop();
        advertiser.worker.join(2000);
        listener.close();
    }

    @Test
    public void serverStartProbesAnnouncesAnswersAndStopSaysGoodbye() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("server_name", "Test").putInt("server_port", 7000).putBoolean("advertise_audio", false).commit();
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        startAdvertising(service);
        try {
            // A query from a port other than 5353 gets a unicast reply with the query's id.
            MulticastSocket asker = new MulticastSocket(0);
            asker.setNetworkInterface(NetworkInterface.getByName("usb0"));
            asker.setSoTimeout(2000);
            byte[] query = {0x12, 0x34, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 8, '_', 'a', 'i', 'r', 'p', 'l', 'a', 'y',
                4, '_', 't', 'c', 'p', 5, 'l', 'o', 'c', 'a', 'l', 0, 0, 12, 0, 1};
            asker.send(new DatagramPacket(query, query.length, UsbMdnsAdvertiser.mdnsGroupAddress));
            DatagramPacket reply = new DatagramPacket(new byte[9000], 9000);
            asker.receive(reply);
            asker.close();
            byte[] m = Arrays.copyOf(reply.getData(), reply.getLength());
            assertEquals(0x1234, AppUtil.readUnsignedShort(m, 0));
            assertEquals(List.of(12, 33, 16, 1), types(m));
            int[] srv = records(m).get(1);
            assertEquals(7000, AppUtil.readUnsignedShort(m, srv[2] + 4));
            assertTrue(new String(m, StandardCharsets.ISO_8859_1).contains("\u0008pw=false"));
            int[] a = records(m).get(3);
            assertArrayEquals(USB_ADDRESS, Arrays.copyOfRange(m, a[2], a[2] + 4));
        } finally {
            service.stopServer();
        }
        // Stopping sends every record again with TTL 0.
        await(m -> isResponse(m) && types(m).contains(33) && records(m).stream().allMatch(r -> r[1] == 0));
        listener.close();
    }

    @Test
    public void yieldsWhenAnotherResponderClaimsTheName() throws Exception {
        UsbMdnsAdvertiser advertiser = startAdvertising();
        try {
            byte[] target = AppUtil.encodeDnsName(List.of("other", "local"));
            byte[] rdata = Arrays.copyOf(new byte[6], 6 + target.length);
            System.arraycopy(target, 0, rdata, 6, target.length);
            List<String> name = List.of("Test", "_airplay", "_tcp", "local");
            byte[] claim = AppUtil.writeToBytes(new DnsMessage(null, List.of(new DnsRecord(name, 33, true, 120, rdata)),
                List.of(), false));
            listener.send(new DatagramPacket(claim, claim.length, UsbMdnsAdvertiser.mdnsGroupAddress));
            // It withdraws its SRV and A records (the state follows just after).
            await(m -> isResponse(m) && types(m).equals(List.of(33, 1)) && records(m).stream().allMatch(r -> r[1] == 0));
            for (int i = 0; i < 100 && advertiser.state != AdvertiserState.YIELDED; i++) Thread.sleep(10);
            assertEquals(AdvertiserState.YIELDED, advertiser.state);
        } finally {
            stop(advertiser);
        }
    }

    /** Receives on the group until a message matches, moving the advertiser's clock on meanwhile. */
    private byte[] await(Predicate<byte[]> wanted) throws Exception {
        for (int i = 0; i < 100; i++) {
            DatagramPacket packet = new DatagramPacket(new byte[9000], 9000);
            try {
                listener.receive(packet);
                byte[] m = Arrays.copyOf(packet.getData(), packet.getLength());
                if (wanted.test(m)) return m;
            } catch (SocketTimeoutException e) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
        throw new AssertionError("no such mDNS message");
    }

    private static boolean isResponse(byte[] m) {
        return (m[2] & 0x80) != 0;
    }

    private static String name(byte[] m, int offset) {
        return String.join(".", AppUtil.readDnsName(m, offset).getFirst());
    }

    private static List<Integer> types(byte[] m) {
        List<Integer> types = new ArrayList<>();
        for (int[] r : records(m)) types.add(r[0]);
        return types;
    }

    /** The records after the questions, each as {type, TTL, rdata offset}. */
    private static List<int[]> records(byte[] m) {
        int offset = 12;
        for (int i = 0; i < AppUtil.readUnsignedShort(m, 4); i++) offset = AppUtil.readDnsName(m, offset).getSecond() + 4;
        int count = AppUtil.readUnsignedShort(m, 6) + AppUtil.readUnsignedShort(m, 8) + AppUtil.readUnsignedShort(m, 10);
        List<int[]> records = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int pos = AppUtil.readDnsName(m, offset).getSecond();
            int ttl = AppUtil.readUnsignedShort(m, pos + 4) << 16 | AppUtil.readUnsignedShort(m, pos + 6);
            records.add(new int[]{AppUtil.readUnsignedShort(m, pos), ttl, pos + 10});
            offset = pos + 10 + AppUtil.readUnsignedShort(m, pos + 8);
        }
        return records;
    }
}
