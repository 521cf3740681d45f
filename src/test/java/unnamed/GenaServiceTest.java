/*
 * Tests GenaService and SubscriptionRegistry directly on loopback, without the HTTP layer. The
 * first test subscribes a local callback server and runs PollTask on the service's scheduler. It
 * then reads each NOTIFY with notifyFrom, which DlnaRendererNetnsTest also uses. The second test
 * checks the registry's refusals through assertStatus, which unwraps the status carried by
 * GenaException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/** GENA subscriptions and NOTIFY over loopback. */
public class GenaServiceTest {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    private final TestActionHandler handler = new TestActionHandler();

    /**
     * Builds a map from alternating keys and values; for example, ("sid", "uuid:x") gives
     * {sid=uuid:x}. Callers pass an even number of strings with lowercase header names.
     */
    private static Map<String, String> headers(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Accepts one NOTIFY, checks its SID and SEQ, answers 200 and returns its body. */
    static String notifyFrom(ServerSocket callback, String sid, int seq) throws Exception {
        // Both the accept and every read time out after five seconds, so a NOTIFY that never comes
        // fails the test instead of blocking it.
        callback.setSoTimeout(5000);
        try (Socket socket = callback.accept()) {
            socket.setSoTimeout(5000);
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // Reads the head one byte at a time up to the blank line, so no body byte is taken
            // from the stream before Content-Length is known. A stream that ends early fails the
            // assertion.
            while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                int b = in.read();
                assertTrue(b >= 0);
                head.write(b);
            }
            String text = head.toString("ISO-8859-1");
            // The pattern is case-sensitive, as are the SID and SEQ checks below, so the service
            // is expected to write these header names in upper case.
            Matcher length = Pattern.compile("CONTENT-LENGTH: (\\d+)").matcher(text);
            assertTrue(text, text.startsWith("NOTIFY /cb HTTP/1.1") && length.find());
            assertTrue(text, text.contains("SID: " + sid + "\r\n") && text.contains("SEQ: " + seq + "\r\n"));
            byte[] body = new byte[Integer.parseInt(length.group(1))];
            // A single read may return fewer bytes than asked, so this loops until the whole body
            // has arrived.
            for (int off = 0; off < body.length; ) {
                off += in.read(body, off, body.length - off);
            }
            // Answers 200 with an empty body before closing, so the service sees the delivery
            // complete.
            socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    @Test
    public void readySubscriberGetsTheStateThenEachChange() throws Exception {
        GenaService gena = new GenaService(handler, message -> { });
        try (ServerSocket callback = new ServerSocket(0, 4, LOOPBACK)) {
            // Subscribes for a loopback requester with a callback on the same host, which the
            // registry accepts.
            Subscription subscription = gena.registry.subscribe("AVTransport", headers("callback",
                    "<http://127.0.0.1:" + callback.getLocalPort() + "/cb>", "nt", "upnp:event", "timeout", "Second-300"), LOOPBACK);
            // The header value Second-300 is stored as 300 seconds.
            assertEquals(300, subscription.timeout);
            gena.running = true;
            // Polls from time zero every 50 ms on the service's own scheduler, which close later
            // shuts down together with the subscriptions.
            gena.scheduler.scheduleAtFixedRate(new PollTask(gena, (byte) 19), 0, 50, TimeUnit.MILLISECONDS);
            callback.setSoTimeout(500);
            // While the subscription is not ready, no NOTIFY arrives within half a second, so the
            // accept times out.
            assertThrows(SocketTimeoutException.class, callback::accept);
            // Sets ready while holding the registry's monitor. After that a poll delivers the
            // initial state.
            synchronized (gena.registry) {
                gena.registry.subscriptions.get(subscription.sid).ready = true;
            }
            // The initial event, with SEQ 0, reports the handler's STOPPED state. The event XML is
            // escaped into the body, hence &lt; and &quot;.
            assertTrue(notifyFrom(callback, subscription.sid, 0).contains("&lt;TransportState val=&quot;STOPPED&quot;/&gt;"));
            // Changing the handler state directly, without any SOAP call, is enough for the poller
            // to send SEQ 1 with PLAYING.
            handler.state = "PLAYING";
            assertTrue(notifyFrom(callback, subscription.sid, 1).contains("&lt;TransportState val=&quot;PLAYING&quot;/&gt;"));
        } finally {
            gena.close();
        }
        // Closing the service leaves no subscriptions in the registry.
        assertTrue(gena.registry.subscriptions.isEmpty());
    }

    @Test
    public void registryRefusesForeignCallbacksAndUnknownOrMixedRequests() throws Exception {
        SubscriptionRegistry registry = new SubscriptionRegistry();
        assertStatus(412, () -> registry.subscribe("AVTransport",
                headers("callback", "<http://10.1.2.3:9/cb>", "nt", "upnp:event"), LOOPBACK));
        // A renewal whose SID is unknown is also refused with 412.
        assertStatus(412, () -> registry.subscribe("AVTransport", headers("sid", "uuid:none"), LOOPBACK));
        Subscription subscription = registry.subscribe("RenderingControl",
                headers("callback", "<http://127.0.0.1:9/cb>", "nt", "upnp:event", "timeout", "Second-infinite"), LOOPBACK);
        // Second-infinite is stored as 1800 seconds.
        assertEquals(1800, subscription.timeout);
        // A SID together with NT mixes a renewal with a new subscription, so the registry answers
        // 400.
        assertStatus(400, () -> registry.subscribe("RenderingControl",
                headers("sid", subscription.sid, "nt", "upnp:event"), LOOPBACK));
        // An unsubscribe from a different address than the subscriber's gets 412 and leaves the
        // subscription in place. Only the loopback call below removes it.
        assertStatus(412, () -> registry.unsubscribe("RenderingControl", headers("sid", subscription.sid),
                InetAddress.getByName("10.1.2.3")));
        registry.unsubscribe("RenderingControl", headers("sid", subscription.sid), LOOPBACK);
        assertTrue(registry.subscriptions.isEmpty());
    }

    private static void assertStatus(int status, ThrowingRunnable call) {
        assertEquals(status, assertThrows(GenaException.class, call).status);
    }
}
