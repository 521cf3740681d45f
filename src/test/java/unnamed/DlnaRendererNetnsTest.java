/*
 * Exercises a DlnaRenderer over a real site-local IPv4 interface, using raw sockets. Setup finds
 * the interface and starts the renderer on a daemon thread. It then waits for the renderer to
 * publish a location URL. The http helper takes the port from that URL and sends one request per
 * connection, and soap wraps AVTransport actions in the envelope from ServiceCatalogTest. All
 * three tests share one TestActionHandler, so a Play sent through SOAP shows up in later
 * GetTransportInfo answers and GENA notifications, which are read with GenaServiceTest.notifyFrom.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNotNull;

import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The renderer on a LAN interface: SSDP search, description, SOAP control and GENA events. Needs a
 * site-local IPv4 interface, such as 10.77.0.1/24 on a veth pair inside a network namespace, and skips
 * without one.
 */
public class DlnaRendererNetnsTest {
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    /**
     * The interface and address chosen by start. The search socket, the HTTP connections and the
     * callback server all bind to or connect to this address.
     */
    private NetworkInterface lanInterface;
    private Inet4Address lan;
    private DlnaRenderer renderer;

    private final TestActionHandler handler = new TestActionHandler();

    @Before
    public void start() throws Exception {
        // Scans every address of every interface, and a later match overwrites an earlier one. So
        // the last site-local IPv4 address on an up, non-loopback interface is the one kept.
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                if (ni.isUp() && !ni.isLoopback() && address instanceof Inet4Address && address.isSiteLocalAddress()) {
                    lanInterface = ni;
                    lan = (Inet4Address) address;
                }
            }
        }
        // Without such an address the test is skipped instead of failed, so the class can run on a
        // machine with no LAN interface.
        assumeNotNull(lan);
        renderer = new DlnaRenderer("Test Renderer", "0f1e2d3c", handler, message -> { });
        // The flag is written before Thread.start, and the start call makes that write visible to
        // start2 on the new thread.
        renderer.running = true;
        Thread thread = new Thread(() -> {
            try {
                // Exceptions from start2 are dropped here, so a renderer that fails to start only
                // shows up later, when the location-based assertions fail.
                renderer.start2();
            } catch (Exception ignored) {
            }
        });
        // A daemon thread, so a renderer loop that never returns does not keep the JVM alive after
        // the tests.
        thread.setDaemon(true);
        thread.start();
        // Polls at most 100 times, 50 ms apart, which is about five seconds. On timeout the loop
        // ends quietly, and the tests then fail on the port lookup.
        for (int i = 0; i < 100 && location().isEmpty(); i++) {
            Thread.sleep(50);
        }
    }

    @After
    public void stop() throws Exception {
        // The renderer is null when the assumption skipped the test before it was built.
        if (renderer != null) {
            renderer.close();
        }
    }

    private String location() {
        return renderer.location;
    }

    /** One HTTP exchange with the renderer; the whole response. */
    private String http(String method, String path, String headers, String body) throws Exception {
        Matcher port = Pattern.compile(":(\\d+)/").matcher(location());
        assertTrue(port.find());
        try (Socket socket = new Socket(lan, Integer.parseInt(port.group(1)))) {
            byte[] content = body.getBytes(StandardCharsets.UTF_8);
            // The head is encoded as ISO-8859-1 and the body as UTF-8. Content-Length counts the
            // UTF-8 bytes, so multibyte text in a body is framed correctly.
            socket.getOutputStream().write((method + " " + path + " HTTP/1.1\r\nHost: x\r\n" + headers
                    + "Content-Length: " + content.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            socket.getOutputStream().write(content);
            // readAllBytes returns only at end of stream, so the whole response is read only once
            // the renderer closes the connection.
            return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private String soap(String action, String args) throws Exception {
        // SOAPACTION holds the quoted service type and action joined by '#'. ServiceCatalogTest
        // shows that a header naming another action than the body gets fault 401.
        return http("POST", "/control/AVTransport", "SOAPACTION: \"" + AVT + "#" + action + "\"\r\n",
                new String(ServiceCatalogTest.envelope(action, "<InstanceID>0</InstanceID>" + args), StandardCharsets.UTF_8));
    }

    @Test
    public void searchFindsTheDescription() throws Exception {
        // The socket is bound to the LAN address on an ephemeral port, and multicast is sent out
        // of lanInterface, so both the search and the unicast reply use that link.
        try (MulticastSocket socket = new MulticastSocket(new InetSocketAddress(lan, 0))) {
            socket.setNetworkInterface(lanInterface);
            // A five-second receive limit, so a renderer that never answers fails the test instead
            // of hanging it.
            socket.setSoTimeout(5000);
            byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\n"
                    + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
            socket.send(new DatagramPacket(search, search.length, InetAddress.getByName("239.255.255.250"), 1900));
            DatagramPacket reply = new DatagramPacket(new byte[2048], 2048);
            socket.receive(reply);
            String text = new String(reply.getData(), 0, reply.getLength(), StandardCharsets.ISO_8859_1);
            assertTrue(text, text.contains("ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n"));
            // Keeps only the path of the LOCATION URL, because http supplies the address and port
            // itself.
            Matcher location = Pattern.compile("LOCATION: http://[^/]+(/\\S+)").matcher(text);
            assertTrue(location.find());
            assertTrue(http("GET", location.group(1), "", "").contains("<friendlyName>Test Renderer</friendlyName>"));
        }
    }

    @Test
    public void soapActionsReachTheHandlerAndBadBodiesGetFaults() throws Exception {
        // Play reaches the handler and sets its state to PLAYING, which the next GetTransportInfo
        // reports.
        assertTrue(soap("Play", "<Speed>1</Speed>").startsWith("HTTP/1.1 200 OK"));
        String info = soap("GetTransportInfo", "");
        assertTrue(info, info.contains("<CurrentTransportState>PLAYING</CurrentTransportState>"));
        // A request with no SOAPACTION header and a truncated envelope must get a 500 response
        // carrying UPnP error code 401.
        String fault = http("POST", "/control/AVTransport", "", "<s:Envelope><s:Body><u:Play");
        assertTrue(fault, fault.startsWith("HTTP/1.1 500 ") && fault.contains("<errorCode>401</errorCode>"));
    }

    @Test
    public void subscriberGetsStateChanges() throws Exception {
        // A callback server on the LAN address with a backlog of 4, at an ephemeral port. The
        // CALLBACK header below points at this port.
        try (ServerSocket callback = new ServerSocket(0, 4, lan)) {
            String response = http("SUBSCRIBE", "/event/AVTransport", "CALLBACK: <http://" + lan.getHostAddress() + ":"
                    + callback.getLocalPort() + "/cb>\r\nNT: upnp:event\r\nTIMEOUT: Second-300\r\n", "");
            Matcher sid = Pattern.compile("SID: (uuid:\\S+)").matcher(response);
            assertTrue(response, response.startsWith("HTTP/1.1 200 OK") && sid.find());
            assertTrue(response.contains("TIMEOUT: Second-300"));
            // The first NOTIFY, with SEQ 0, carries the current state, STOPPED. The event XML is
            // escaped inside the body, so its quotes appear as &quot;.
            assertTrue(GenaServiceTest.notifyFrom(callback, sid.group(1), 0).contains("TransportState val=&quot;STOPPED&quot;"));
            soap("Play", "<Speed>1</Speed>");
            // The Play sent over SOAP changes the shared handler state, and the next NOTIFY, with
            // SEQ 1, reports PLAYING.
            assertTrue(GenaServiceTest.notifyFrom(callback, sid.group(1), 1).contains("TransportState val=&quot;PLAYING&quot;"));
        }
    }
}
