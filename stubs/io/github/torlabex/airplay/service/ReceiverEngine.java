/*
 * Imitates the engine with plain sockets: start binds the port and runs a daemon accept thread,
 * which gives each connection it keeps its own daemon thread that parses the request line, headers
 * and a Content-Length body, dispatches through handle and writes a reply echoing CSeq. The
 * connections set, locked on itself, is shared by the accept thread, the connection threads and
 * stop, and reportStreams merges its flags so the last mirroring connection in the set decides the
 * reported size.
 */
package io.github.torlabex.airplay.service;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the AirPlay protocol engine (RTSP/HTTP on the server port; the real one also does pairing,
 * encryption and media decoding). It decodes no media. It accepts and counts connections, reads each
 * sender's DACP-ID and Active-Remote headers, and understands:
 * <ul>
 * <li>SET_PARAMETER text/parameters {@code volume: <dB>} and {@code progress: <start>/<current>/<end>};
 * application/x-dmap-tagged metadata (minm title, asar artist, asal album, inside mlit or bare);
 * image/jpeg or image/png artwork, image/none clears it;</li>
 * <li>SETUP: a stream of the connection; a text/parameters body {@code type: mirroring}, {@code width: W},
 * {@code height: H} makes it a mirroring stream, anything else an audio stream; TEARDOWN ends the
 * connection's streams;</li>
 * <li>PIN: when required, every connection's requests must carry the header {@code Pin: NNNN}; a request
 * without the right PIN gets 401 and shows a 4-digit PIN if none is shown yet; POST /pair-pin-start shows
 * a new one. The PIN stays valid until the engine stops.</li>
 * <li>Video (HTTP, times in seconds): POST /play with a text/parameters body {@code Content-Location: <url>}
 * and {@code Start-Position: <0..1 of the duration>} (400 without a URL); POST /scrub?position=S seeks;
 * POST /rate?value=R pauses (0) or plays (other); POST /stop ends the session; GET /scrub answers
 * {@code duration: D} and {@code position: P}; GET /playback-info answers {@code duration}, {@code position},
 * {@code rate} (0 while paused), {@code readyToPlay} and {@code playbackBufferEmpty} (1 or 0) as
 * text/parameters lines, all 0 without a session.</li>
 * </ul>
 * OPTIONS, ANNOUNCE, RECORD, FLUSH and GET_PARAMETER are answered 200; other requests 501.
 */
public final class ReceiverEngine {
    /** What the engine reports; called on the connections' threads. */
    public interface Listener {
        boolean acceptsNewConnections();

        void onLog(String line);

        void onPin(String pin);

        void onConnectionCount(int count);

        void onSender(String host, String dacpId, String activeRemote);

        void onSenderGone(String dacpId);

        void onVolume(float db);

        void onMetadata(String title, String artist, String album);

        /** image is null when the sender clears the artwork. */
        void onArtwork(byte[] image);

        /** RTP timestamps at 44100 Hz. */
        void onProgress(long start, long current, long end);

        void onStreams(boolean audio, boolean mirroring, int width, int height);

        void onPlay(String url, float startPosition);

        void onScrub(float seconds);

        void onRate(float rate);

        void onVideoStop();

        /** The video session's state; null without one. */
        AirPlayService.PlaybackInfo playbackInfo();
    }

    private final int port;
    private final boolean requirePin;
    private final Listener listener;
    private final Set<Connection> connections = new LinkedHashSet<>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean running;
    private ServerSocket serverSocket;
    private String pin;

    public ReceiverEngine(int port, boolean requirePin, Listener listener) {
        this.port = port;
        this.requirePin = requirePin;
        this.listener = listener;
    }

    /** Binds the port on all interfaces and starts accepting. */
    public void start() throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        try {
            socket.bind(new InetSocketAddress((InetAddress) null, port));
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        serverSocket = socket;
        running = true;
        Thread accept = new Thread(this::acceptLoop, "airplay-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Closes the port and every connection; nothing is reported afterwards. */
    public void stop() {
        running = false;
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (connections) {
            for (Connection c : connections) c.close();
            connections.clear();
        }
    }

    private void acceptLoop() {
        while (running) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            String host = socket.getInetAddress().getHostAddress();
            if (!listener.acceptsNewConnections()) {
                listener.onLog("Refused connection from " + host + ": new connections are off");
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                continue;
            }
            Connection c = new Connection(socket, host);
            synchronized (connections) {
                if (!running) {
                    c.close();
                    return;
                }
                connections.add(c);
                listener.onConnectionCount(connections.size());
            }
            listener.onLog("Connection from " + host);
            Thread t = new Thread(c, "airplay-" + host);
            t.setDaemon(true);
            t.start();
        }
    }

    private void reportStreams() {
        boolean audio = false;
        boolean mirroring = false;
        int width = 0;
        int height = 0;
        synchronized (connections) {
            for (Connection c : connections) {
                audio |= c.audio;
                if (c.mirroring) {
                    mirroring = true;
                    width = c.width;
                    height = c.height;
                }
            }
        }
        listener.onStreams(audio, mirroring, width, height);
    }

    private synchronized String newPin() {
        pin = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        listener.onPin(pin);
        listener.onLog("PIN requested");
        return pin;
    }

    private synchronized boolean checkPin(String given) {
        if (pin != null && pin.equals(given)) return true;
        if (pin == null) newPin();
        return false;
    }

    /** One sender connection: reads requests until the sender or stop closes it. */
    private final class Connection implements Runnable {
        final Socket socket;
        final String host;
        boolean authorized;
        String dacpId;
        String activeRemote;
        volatile boolean audio;
        volatile boolean mirroring;
        volatile int width;
        volatile int height;
        /** The body of the response to the current request; null for none. */
        String reply;

        Connection(Socket socket, String host) {
            this.socket = socket;
            this.host = host;
            this.authorized = !requirePin;
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            try (InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
                while (true) {
                    String requestLine = readLine(in);
                    if (requestLine == null) break;
                    if (requestLine.isEmpty()) continue;
                    Map<String, String> headers = new HashMap<>();
                    for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                        int colon = line.indexOf(':');
                        if (colon > 0) {
                            headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                        }
                    }
                    String length = headers.get("content-length");
                    byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
                    new DataInputStream(in).readFully(body);
                    String[] parts = requestLine.split(" ");
                    String method = parts[0];
                    String uri = parts.length > 1 ? parts[1] : "";
                    String protocol = parts.length > 2 ? parts[2] : "RTSP/1.0";
                    reply = null;
                    int status = handle(method, uri, headers, body);
                    String reason = status == 200 ? "OK" : status == 400 ? "Bad Request" : status == 401 ? "Unauthorized" : "Not Implemented";
                    StringBuilder response = new StringBuilder(protocol).append(' ').append(status).append(' ').append(reason).append("\r\n");
                    String cseq = headers.get("cseq");
                    if (cseq != null) response.append("CSeq: ").append(cseq).append("\r\n");
                    byte[] content = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
                    if (reply != null) response.append("Content-Type: text/parameters\r\n");
                    response.append("Content-Length: ").append(content.length).append("\r\n\r\n");
                    out.write(response.toString().getBytes(StandardCharsets.US_ASCII));
                    out.write(content);
                    out.flush();
                }
            } catch (IOException | RuntimeException e) {
                if (running) listener.onLog("Connection from " + host + " failed: " + e.getMessage());
            } finally {
                close();
                boolean lastOfSender = dacpId != null;
                int count;
                synchronized (connections) {
                    if (!connections.remove(this) || !running) return;
                    count = connections.size();
                    for (Connection c : connections) {
                        if (dacpId != null && dacpId.equals(c.dacpId)) lastOfSender = false;
                    }
                }
                listener.onConnectionCount(count);
                listener.onLog("Connection from " + host + " closed");
                if (audio || mirroring) reportStreams();
                if (lastOfSender) listener.onSenderGone(dacpId);
            }
        }

        private int handle(String method, String uri, Map<String, String> headers, byte[] body) {
            if (requirePin && method.equals("POST") && uri.equals("/pair-pin-start")) {
                newPin();
                return 200;
            }
            if (!authorized) {
                if (!checkPin(headers.get("pin"))) return 401;
                authorized = true;
            }
            String id = headers.get("dacp-id");
            String remote = headers.get("active-remote");
            if (id != null && remote != null && (!id.equals(dacpId) || !remote.equals(activeRemote))) {
                dacpId = id;
                activeRemote = remote;
                listener.onSender(host, id, remote);
            }
            switch (method) {
                case "OPTIONS":
                case "ANNOUNCE":
                case "RECORD":
                case "FLUSH":
                case "GET_PARAMETER":
                    return 200;
                case "SETUP":
                    setup(parameters(body));
                    return 200;
                case "TEARDOWN":
                    audio = false;
                    mirroring = false;
                    reportStreams();
                    return 200;
                case "SET_PARAMETER":
                    setParameter(headers.get("content-type"), body);
                    return 200;
                case "GET":
                case "POST":
                    return video(method, uri, body);
                default:
                    return 501;
            }
        }

        private void setup(Map<String, String> params) {
            if ("mirroring".equals(params.get("type"))) {
                width = Integer.parseInt(params.getOrDefault("width", "0"));
                height = Integer.parseInt(params.getOrDefault("height", "0"));
                mirroring = true;
                listener.onLog("Mirroring stream from " + host + " " + width + "x" + height);
            } else {
                audio = true;
                listener.onLog("Audio stream from " + host);
            }
            reportStreams();
        }

        private int video(String method, String uri, byte[] body) {
            int q = uri.indexOf('?');
            Map<String, String> query = new HashMap<>();
            if (q >= 0) {
                for (String pair : uri.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            switch (method + " " + (q < 0 ? uri : uri.substring(0, q))) {
                case "POST /play": {
                    Map<String, String> params = parameters(body);
                    String url = params.get("content-location");
                    if (url == null) return 400;
                    listener.onPlay(url, Float.parseFloat(params.getOrDefault("start-position", "0")));
                    return 200;
                }
                case "POST /scrub":
                    if (!query.containsKey("position")) return 400;
                    listener.onScrub(Float.parseFloat(query.get("position")));
                    return 200;
                case "POST /rate":
                    if (!query.containsKey("value")) return 400;
                    listener.onRate(Float.parseFloat(query.get("value")));
                    return 200;
                case "POST /stop":
                    listener.onVideoStop();
                    return 200;
                case "GET /scrub": {
                    AirPlayService.PlaybackInfo info = listener.playbackInfo();
                    reply = info == null ? "duration: 0\nposition: 0\n"
                        : String.format(Locale.ROOT, "duration: %.3f\nposition: %.3f\n", info.duration / 1000.0, info.position / 1000.0);
                    return 200;
                }
                case "GET /playback-info": {
                    AirPlayService.PlaybackInfo info = listener.playbackInfo();
                    reply = info == null ? "duration: 0\nposition: 0\nrate: 0\nreadyToPlay: 0\nplaybackBufferEmpty: 0\n"
                        : String.format(Locale.ROOT, "duration: %.3f\nposition: %.3f\nrate: %s\nreadyToPlay: %d\nplaybackBufferEmpty: %d\n",
                            info.duration / 1000.0, info.position / 1000.0, info.playing ? info.rate : 0f,
                            info.buffering ? 0 : 1, info.buffering ? 1 : 0);
                    return 200;
                }
                default:
                    return 501;
            }
        }

        private void setParameter(String type, byte[] body) {
            if (type == null) return;
            if (type.startsWith("text/parameters")) {
                Map<String, String> params = parameters(body);
                String volume = params.get("volume");
                if (volume != null) listener.onVolume(Float.parseFloat(volume));
                String progress = params.get("progress");
                if (progress != null) {
                    String[] p = progress.split("/");
                    listener.onProgress(Long.parseLong(p[0]), Long.parseLong(p[1]), Long.parseLong(p[2]));
                }
            } else if (type.startsWith("application/x-dmap-tagged")) {
                String[] fields = {"", "", ""};
                dmap(body, 0, body.length, fields);
                listener.onMetadata(fields[0], fields[1], fields[2]);
            } else if (type.equals("image/none")) {
                listener.onArtwork(null);
            } else if (type.startsWith("image/")) {
                listener.onArtwork(body);
            }
        }
    }

    /** DMAP items: a 4-byte tag, a 4-byte big-endian length, then the value; mlit holds items. */
    private static void dmap(byte[] b, int offset, int end, String[] fields) {
        while (offset + 8 <= end) {
            String tag = new String(b, offset, 4, StandardCharsets.US_ASCII);
            int length = (b[offset + 4] & 0xff) << 24 | (b[offset + 5] & 0xff) << 16 | (b[offset + 6] & 0xff) << 8 | (b[offset + 7] & 0xff);
            int value = offset + 8;
            if (length < 0 || length > end - value) return;
            int field = tag.equals("minm") ? 0 : tag.equals("asar") ? 1 : tag.equals("asal") ? 2 : -1;
            if (tag.equals("mlit")) dmap(b, value, value + length, fields);
            else if (field >= 0) fields[field] = new String(b, value, length, StandardCharsets.UTF_8);
            offset = value + length;
        }
    }

    /** "key: value" lines. */
    private static Map<String, String> parameters(byte[] body) {
        Map<String, String> params = new HashMap<>();
        for (String line : new String(body, StandardCharsets.UTF_8).split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) params.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        return params;
    }

    /** One header line without its CR LF; null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0 && line.size() == 0) return null;
            if (c < 0) break;
            if (c != '\r') line.write(c);
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }
}
