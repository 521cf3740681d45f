/*
 * Delivers GENA event notifications by writing a raw HTTP/1.1 NOTIFY request to a subscriber's
 * callback URI over a plain socket and counting any 2xx status line as success. sendNotify does
 * the whole exchange on the calling thread, with a SocketTask scheduled four seconds out as a
 * guard and cancelled afterwards. Every open socket is tracked in sockets so close can shut them
 * all. A send goes ahead only while running is true; close clears it, stops both executors, closes
 * the tracked sockets and releases cleanup.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.text.Charsets;

public class EventNotifier implements AutoCloseable {
    /**
     * Body size cap in bytes, 512 KiB or 524288; a larger body returns false before any socket is
     * opened.
     */
    private static final int MAX_PACKET_SIZE = 512 * 1024;
    public final ActionHandler device;
    public final Logger2 settings;
    public final ImageCache cleanup;
    public final ScheduledExecutorService scheduler;
    public final ThreadPoolExecutor executor;
    public final Set sockets;
    public volatile boolean running;

    public EventNotifier(ActionHandler device, Logger2 settings) {
        this.device = device;
        this.settings = settings;
        this.cleanup = new ImageCache((byte)16);
        NamedThreadFactory threadFactory = new NamedThreadFactory((byte)0);
        scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory);
        // One core thread, at most two, an 8-slot bounded queue; an idle extra thread ends after
        // 30 seconds.
        this.executor = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(8), threadFactory);
        // Synchronized and insertion-ordered; close locks it while iterating, as synchronizedSet
        // requires.
        this.sockets = Collections.synchronizedSet(new LinkedHashSet());
    }

    public boolean sendNotify(EventMessage subscription) throws IOException {
        URI subUri = subscription.callbackUri;
        String subSid = subscription.sid;
        String payloadXml = subscription.body;
        long csn = subscription.seq;
        byte[] payloadBytes = payloadXml.getBytes(Charsets.UTF_8);
        if (payloadBytes.length > EventNotifier.MAX_PACKET_SIZE) {
            return false;
        }
        
        // Build NOTIFY request
        int port = subUri.getPort() < 0 ? 80 : subUri.getPort();
        String path = subUri.getRawPath();
        String query = subUri.getRawQuery();
        // The raw query is kept after '?', so path /cb and query a=1 give /cb?a=1.
        String requestPath = path + (query != null ? "?" + query : "");
        String notifyRequest = "NOTIFY " + requestPath + " HTTP/1.1\r\nHOST: " + subUri.getHost() + ":" + port + "\r\nCONTENT-TYPE: text/xml; charset=\"utf-8\"\r\nCONTENT-LENGTH: " + payloadBytes.length + "\r\nNT: upnp:event\r\nNTS: upnp:propchange\r\nSID: " + subSid + "\r\nSEQ: " + csn + "\r\nCONNECTION: close\r\n\r\n";
        
        Socket socket = new Socket();
        // The socket is registered before the running check, so if running is false it is still
        // removed and closed in finally.
        sockets.add(socket);
        Future timeoutFuture = null;
        try {
            if (!running) return false;
            
            timeoutFuture = scheduler.schedule(new SocketTask(socket, (byte)0), 4L, TimeUnit.SECONDS);
            // Each read times out after 1500 ms, and connect has the same limit.
            socket.setSoTimeout(1500);
            socket.connect(new InetSocketAddress(subUri.getHost(), port), 1500);
            
            OutputStream out = socket.getOutputStream();
            // CONTENT-LENGTH counts the body bytes as encoded with Charsets.UTF_8, so the body must be
            // written as those same bytes.
            out.write(notifyRequest.getBytes(Charsets.ISO_8859_1));
            out.write(payloadBytes);
            out.flush();
            
            // Read response
            StringBuilder responseBuilder = new StringBuilder();
            InputStream in = socket.getInputStream();
            // Only the status line is read, one byte at a time, each byte mapped straight to a
            // char, stopping at LF, end of stream or 512 chars.
            while (responseBuilder.length() < 512) {
                int c = in.read();
                if (c == -1 || c == '\n') break;
                responseBuilder.append((char) c);
            }
            
            // The optional trailing CR allows for CRLF endings, since reading stops at LF:
            // "HTTP/1.1 200 OK\r" and "HTTP/1.0 204" match, while "HTTP/1.1 404 Not Found" does
            // not.
            Pattern statusPattern = Pattern.compile("HTTP/1\\.[01] 2\\d\\d(?: .*)?\\r?");
            boolean success = statusPattern.matcher(responseBuilder.toString()).matches();
            return success;
        } finally {
            // timeoutFuture is still null when running was false; cancel(false) leaves a guard
            // task that has already started uninterrupted.
            if (timeoutFuture != null) {
                timeoutFuture.cancel(false);
            }
            sockets.remove(socket);
            try {
                socket.close();
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void close() {
        // Clearing running first makes later sendNotify calls return false before connecting;
        // sends already past that check lose their sockets below.
        running = false;
        scheduler.shutdownNow();
        executor.shutdownNow();
        synchronized (sockets) {
            for (Socket s : (Set<Socket>) sockets) {
                try { s.close(); } catch (Exception ignored) {}
            }
            sockets.clear();
        }
        cleanup.release();
    }
}
