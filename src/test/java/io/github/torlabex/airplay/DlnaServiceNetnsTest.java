/*
 * Runs against a real network namespace interface: the service is started on a free port, an SSDP
 * M-SEARCH for a MediaRenderer is sent on lan0 until a reply with a LOCATION comes back, and SOAP
 * AVTransport actions are posted to the host and port from that LOCATION. A loopback HTTP server
 * supplies the media URL the renderer is told to play. The test is skipped, not failed, where lan0
 * doesn't exist.
 */
package io.github.torlabex.airplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import io.github.torlabex.airplay.service.AirPlayService;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service's DLNA renderer on lan0 (10.77.0.1, made by .ci/test): found by search, played through SOAP. */
@RunWith(RobolectricTestRunner.class)
public class DlnaServiceNetnsTest {
    /**
     * Used both in the SOAP body namespace and in the SOAPACTION header.
     */
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private final AppHost host = new AppHost();
    private HttpServer web;

    @After
    public void stop() {
        host.shutdown();
        // web is set only once the test gets past the lan0 check, so it may still be null here.
        if (web != null) web.stop(0);
    }

    private static String soap(String location, String action, String args) throws Exception {
        Matcher m = Pattern.compile("http://([^:/]+):(\\d+)/").matcher(location);
        assertTrue(m.find());
        // The action element always carries InstanceID 0, followed by the caller's argument
        // elements.
        byte[] body = ("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:"
                + action + " xmlns:u=\"" + AVT + "\"><InstanceID>0</InstanceID>" + args + "</u:" + action
                + "></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
        try (Socket socket = new Socket(m.group(1), Integer.parseInt(m.group(2)))) {
            // The control path is fixed as /control/AVTransport rather than read from the device
            // description.
            socket.getOutputStream().write(("POST /control/AVTransport HTTP/1.1\r\nHost: x\r\nSOAPACTION: \"" + AVT + "#"
                    + action + "\"\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            socket.getOutputStream().write(body);
            // readAllBytes returns only once the renderer closes the connection; the result holds
            // status line, headers and body, which callers check by prefix.
            return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void searchThenPlayStartsTheVideo() throws Exception {
        NetworkInterface lan = NetworkInterface.getByName("lan0");
        // A missing lan0 marks the test as skipped.
        assumeTrue(lan != null);
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A four-byte body is enough for the URL to be served; its content is never checked.
        web.createContext("/clip.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[4]);
            exchange.close();
        });
        web.start();
        int port;
        // The socket is closed before the service starts, so the port is free for it to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        host.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("server_name", "Den TV").putInt("server_port", port).commit();
        AirPlayService service = host.service();
        service.startServer();

        String reply = "";
        try (MulticastSocket socket = new MulticastSocket(new InetSocketAddress(InetAddress.getByName("10.77.0.1"), 0))) {
            socket.setNetworkInterface(lan);
            socket.setSoTimeout(1500);
            byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\n"
                    + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
            // Up to ten sends with a 1.5 s receive timeout each, stopping as soon as a reply
            // contains LOCATION.
            for (int i = 0; i < 10 && !reply.contains("LOCATION"); i++) {
                socket.send(new DatagramPacket(search, search.length, InetAddress.getByName("239.255.255.250"), 1900));
                DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
                try {
                    socket.receive(packet);
                    reply = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.ISO_8859_1);
                } catch (java.net.SocketTimeoutException ignored) {
                }
            }
        }
        Matcher location = Pattern.compile("LOCATION: (\\S+)").matcher(reply);
        // The reply is the failure message, so a reply without LOCATION is shown as it came.
        assertTrue(reply, location.find());

        String url = "http://127.0.0.1:" + web.getAddress().getPort() + "/clip.mp4";
        assertTrue(soap(location.group(1), "SetAVTransportURI", "<CurrentURI>" + url + "</CurrentURI><CurrentURIMetaData/>")
                .startsWith("HTTP/1.1 200"));
        assertTrue(soap(location.group(1), "Play", "<Speed>1</Speed>").startsWith("HTTP/1.1 200"));
        shadowOf(Looper.getMainLooper()).idle();
        // After Play and a main-looper idle, the service reports video playback active, flags it
        // as DLNA and holds the given URL.
        assertTrue(service.getVideoPlaybackActive().getValue());
        assertTrue(service.dlnaPlaybackActive);
        assertEquals(url, service.getVideoLocation().getValue());
        // GetPositionInfo must echo the URL set by SetAVTransportURI as TrackURI.
        assertTrue(soap(location.group(1), "GetPositionInfo", "").contains("<TrackURI>" + url + "</TrackURI>"));

        // The idle lets main-thread stop work run before tearDown shuts the host down.
        service.stopServer();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
