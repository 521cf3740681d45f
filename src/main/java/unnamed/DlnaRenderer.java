/*
 * Runs a UPnP media renderer over SSDP, HTTP, SOAP and GENA. start2 picks a site-local IPv4
 * interface, binds an HTTP server on an ephemeral port and a multicast socket on port 1900,
 * announces the device, then loops answering M-SEARCH requests with randomly delayed unicast
 * replies. handleClient reads one HTTP request from a connected socket and serves the device and
 * service descriptions, GENA subscriptions and SOAP control POSTs passed to the ActionHandler. The
 * volatile location, ssdpSocket and httpServer fields are shared by the receive loop, scheduled
 * tasks and close. close turns running off, sends byebye, closes the sockets and shuts the
 * executors down.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.random.Random;

public final class DlnaRenderer implements AutoCloseable {
   public final String friendlyName;
   public final String uuid;
   public final ActionHandler actionHandler;
   public final Logger2 logger;
   /**
    * Client sockets that close shuts down; the set is synchronized, and close iterates it inside a
    * synchronized block, as synchronized collections require for iteration.
    */
   public final Set<Socket> openSockets;
   public final NamedThreadFactory threadFactory;
   public final ThreadPoolExecutor workers;
   public final ScheduledExecutorService scheduler;
   public final GenaService gena;
   /**
    * Every NT/ST value the device advertises: the three fixed targets from the constructor plus
    * one type per catalog service. The same list drives NOTIFY messages and M-SEARCH matching.
    */
   public final ArrayList notificationTypes;
   /**
    * Search responses scheduled by start2; start2 increments it per scheduled response and undoes
    * the increment when the cap of 32 is hit or scheduling is rejected.
    */
   public final AtomicInteger pendingSearches;
   /**
    * close sets this false; start2 abandons setup if it is already false, and its receive loop
    * ends once it turns false.
    */
   public volatile boolean running;
   /**
    * Empty until start2 binds the HTTP server; sendNotify sends nothing while it is empty.
    */
   public volatile String location;
   public volatile MulticastSocket ssdpSocket;
   public volatile ServerSocket httpServer;
   public static final InetAddress SSDP_GROUP;

   static {
      try {
         // A literal IP address is parsed without a name lookup, so the UnknownHostException
         // branch is only there to satisfy the checked exception.
         SSDP_GROUP = InetAddress.getByName("239.255.255.250");
      } catch (UnknownHostException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   public DlnaRenderer(String friendlyName, String uuid, ActionHandler actionHandler, Logger2 logger) {
      this.friendlyName = friendlyName;
      this.uuid = uuid;
      this.actionHandler = actionHandler;
      this.logger = logger;
      this.location = "";
      this.openSockets = Collections.synchronizedSet(new LinkedHashSet<>());
      this.threadFactory = new NamedThreadFactory((byte) 1);
      ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(8);
      TimeUnit unit = TimeUnit.SECONDS;
      // Two core threads, up to four, with extra threads idling out after 30 s; with four busy
      // threads and eight queued tasks, the default policy rejects further submissions with
      // RejectedExecutionException.
      this.workers = new ThreadPoolExecutor(2, 4, 30L, unit, workQueue, this.threadFactory);
      // Both executors take their threads from the same factory.
      this.scheduler = Executors.newScheduledThreadPool(2, this.threadFactory);
      this.gena = new GenaService(actionHandler, logger);
      // Fixed targets in order: root device, the device's own uuid target, then the MediaRenderer
      // device type; service types are appended after them.
      List targets = NodeInvalidator.listOf(new String[]{"upnp:rootdevice", "uuid:".concat(uuid),
              "urn:schemas-upnp-org:device:MediaRenderer:1"});
      Iterable services = ServiceCatalog.services;
      ArrayList serviceTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(services));

      for (String id : (Iterable<String>) services) {
         serviceTypes.add(ServiceCatalog.serviceType(id));
      }

      this.notificationTypes = CollectionHelpers.plus(targets, serviceTypes);
      this.pendingSearches = new AtomicInteger();
   }

    /**
     * Binds the HTTP and SSDP sockets on the first site-local IPv4 interface, then answers
     * M-SEARCH requests until the renderer is closed.
     */
    public final void start2() throws IOException {
        ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        ArrayList<NetworkInterface> candidates = new ArrayList<>();
        int size = interfaces.size();
        int i = 0;
        while (i < size) {
            NetworkInterface ni = interfaces.get(i);
            i++;
            // Only interfaces that are up, not loopback, and whose name does not start with "tun"
            // are considered.
            if (ni.isUp() && !ni.isLoopback()) {
                String name = ni.getName();
                if (!name.startsWith("tun")) {
                    candidates.add(ni);
                }
            }
        }

        LanInterface lan = null;
        // Candidates are tried in comparator order, and the first site-local IPv4 address wins;
        // both loops stop as soon as lan is set.
        Iterator iterator = CollectionHelpers.sortedWith(candidates, new OrderingComparator((byte) 9)).iterator();
        while (lan == null && iterator.hasNext()) {
            NetworkInterface ni = (NetworkInterface) iterator.next();
            Iterator<InterfaceAddress> addresses = ni.getInterfaceAddresses().iterator();
            while (lan == null && addresses.hasNext()) {
                InterfaceAddress entry = addresses.next();
                InetAddress address = entry.getAddress();
                if (address instanceof Inet4Address) {
                    Inet4Address ipv4 = (Inet4Address) address;
                    if (ipv4.isSiteLocalAddress()) {
                        short prefixLength = entry.getNetworkPrefixLength();
                        // Only valid IPv4 prefix lengths are accepted: a /24 entry is taken, while
                        // a prefix of 0 is skipped.
                        if (1 <= prefixLength && prefixLength < 33) {
                            lan = new LanInterface(ni, ipv4, entry.getNetworkPrefixLength());
                        }
                    }
                }
            }
        }

        if (lan == null) {
            // When nothing qualifies, start2 returns without binding any socket.
            Failures.raise("No IPv4 LAN interface; restart receiver after connecting Wi-Fi");
            return;
        }

        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        // The socket is published before binding so a concurrent close can see and close it. The
        // running check that follows covers a close that ran before publication and so never saw
        // this socket.
        httpServer = server;
        if (!running) {
            server.close();
            return;
        }
        server.bind(new InetSocketAddress(lan.address, 0), 8);
        location = "http://" + lan.address.getHostAddress() + ":" + server.getLocalPort() + "/device.xml";
        // Created unbound so that address reuse can be set before binding to 1900, letting other
        // SSDP listeners share the port.
        MulticastSocket ssdp = new MulticastSocket(null);
        ssdp.setReuseAddress(true);
        ssdpSocket = ssdp;
        if (!running) {
            ssdp.close();
            server.close();
            return;
        }
        // Binds to the wildcard address on 1900. Outgoing multicast is routed through the chosen
        // interface with a TTL of 2, and the group is joined only on that interface.
        ssdp.bind(new InetSocketAddress(1900));
        ssdp.setNetworkInterface(lan.networkInterface);
        ssdp.setTimeToLive(2);
        ssdp.joinGroup(new InetSocketAddress(SSDP_GROUP, 1900), lan.networkInterface);
        logger.log("DLNA ready: " + location + " (SOAP controls and GENA events)");
        GenaService events = gena;
        events.running = true;
        // GENA is enabled first and polled every 250 ms. One ssdp:alive goes out immediately, then
        // DispatchTask runs every 60 s after an initial 60 s delay.
        events.scheduler.scheduleAtFixedRate(new PollTask(events, (byte) 19), 250L, 250L, TimeUnit.MILLISECONDS);
        sendNotify("ssdp:alive");
        scheduler.scheduleAtFixedRate(new DispatchTask(this, lan, (byte) 14), 60L, 60L, TimeUnit.SECONDS);
        // The server socket is handed to a thread from the renderer's factory, while this thread
        // stays in the SSDP loop below.
        threadFactory.newThread(new TaskRunnable2(this, server, lan, (byte) 4)).start();

        // One buffer is reused for every datagram; each packet object offers its full 4096 bytes.
        byte[] buffer = new byte[4096];
        while (running) {
            DatagramPacket packet = new DatagramPacket(buffer, 4096);
            ssdp.receive(packet);
            InetAddress sender = packet.getAddress();
            // Packets from addresses that lan.contains rejects are dropped. So are packets that
            // fill the whole buffer, since they may have been truncated.
            if (!lan.contains(sender) || packet.getLength() >= 4096) {
                continue;
            }
            // ISO-8859-1 maps each byte to one char, and the text is split on CRLF; the first line
            // must be exactly the M-SEARCH request line.
            List lines = TextHelpers.split(new String(packet.getData(), packet.getOffset(), packet.getLength(),
                    Charsets.ISO_8859_1), new String[]{"\r\n"}, 6);
            if (!Intrinsics.areEqual(CollectionHelpers.firstOrNull(lines), "M-SEARCH * HTTP/1.1")) {
                continue;
            }
            ArrayList pairs = new ArrayList<>();
            // Lines with no colon, or a colon at index 0, are dropped; names are lowercased and
            // values trimmed. toMap keeps the last value when a header name repeats.
            for (String line : (Iterable<String>) CollectionHelpers.tail(lines)) {
                int colon = TextHelpers.indexOf(line, ':', 0, 6);
                Pair header;
                if (colon < 1) {
                    header = null;
                } else {
                    String key = line.substring(0, colon).toLowerCase(Locale.ROOT);
                    String value = TextHelpers.trim(line.substring(colon + 1)).toString();
                    header = new Pair(key, value);
                }
                if (header != null) {
                    pairs.add(header);
                }
            }
            Map headers = MapsKt.toMap(pairs);
            String man = (String) headers.get("man");
            String manLower = man != null ? man.toLowerCase(Locale.ROOT) : null;
            // MAN must equal "ssdp:discover" including the quotes, compared case-insensitively.
            if (!Intrinsics.areEqual(manLower, "\"ssdp:discover\"")) {
                continue;
            }
            String target = (String) headers.get("st");
            if (target == null) {
                continue;
            }
            String mx = (String) headers.get("mx");
            if (mx == null) {
                continue;
            }
            Integer delay = NumberParsing.toIntOrNull(mx);
            // MX must parse to 1 through 5; MX 3 gives a random reply delay in [0, 3000) ms, while
            // MX 0 or 6 drops the request.
            if (delay == null || delay.intValue() < 1 || delay.intValue() >= 6) {
                continue;
            }
            int seconds = delay.intValue();
            ArrayList matches = notificationTypes;
            // "ssdp:all" is answered with every advertised type; any other ST is answered only on
            // an exact match. ST "upnp:rootdevice" yields one type, and an unknown ST yields none
            // and is ignored.
            if (!target.equals("ssdp:all")) {
                ArrayList filtered = new ArrayList<>();
                int count = matches.size();
                int j = 0;
                while (j < count) {
                    Object type = matches.get(j);
                    j++;
                    if (Intrinsics.areEqual((String) type, target)) {
                        filtered.add(type);
                    }
                }
                matches = filtered;
            }
            if (matches.isEmpty()) {
                continue;
            }
            // Caps the number of search responses waiting to be sent.
            if (pendingSearches.incrementAndGet() > 32) {
                pendingSearches.decrementAndGet();
                continue;
            }
            // The reply goes unicast to the sender's own address and port.
            InetSocketAddress requester = new InetSocketAddress(packet.getAddress(), packet.getPort());
            try {
                scheduler.schedule(new TaskRunnable2(this, matches, requester, (byte) 5),
                        Random.Default.nextLong(seconds * 1000L), TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // The scheduler rejects tasks after shutdown, so the reserved count is given back.
                pendingSearches.decrementAndGet();
            }
        }
    }

    /**
     * Reads the request head byte by byte, so any body stays in the stream for the Content-Length
     * read further down. Each early return writes exactly one response, and every response carries
     * Connection: close.
     */
    public final void handleClient(Socket socket) throws IOException, SoapFault {
        BufferedInputStream input = new BufferedInputStream(socket.getInputStream());
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int offset = 0;
        int last = 0;
        // Shifting each byte into an int keeps only the last four bytes read, so last matches once
        // the head terminator arrives. A head reaching 16384 bytes without it gets a 431.
        while (head.size() < 16384) {
            int read = input.read();
            if (read < 0) {
                throw new EOFException();
            }
            head.write(read);
            last = last << 8 | read;
            // 218762506 is "\r\n\r\n", the end of the request head
            if (last == 218762506) {
                break;
            }
        }
        if (last != 218762506) {
            writeResponse(this, socket, 431, "Request Header Fields Too Large", "", false, null, 48);
            return;
        }
        byte[] headBytes = head.toByteArray();
        List lines = TextHelpers.split(new String(headBytes, Charsets.ISO_8859_1), new String[]{"\r\n"}, 6);
        List requestLine = TextHelpers.splitOn((CharSequence) CollectionHelpers.first(lines), new char[]{' '});
        // The request line must split into exactly three space-separated parts, the third being
        // HTTP/1.0 or HTTP/1.1.
        if (requestLine.size() != 3
                || !NodeInvalidator.listOf(new String[]{"HTTP/1.0", "HTTP/1.1"}).contains(requestLine.get(2))) {
            writeResponse(this, socket, 400, "Bad Request", "", false, null, 48);
            return;
        }
        String method = (String) requestLine.get(0);
        String path = (String) requestLine.get(1);
        LinkedHashMap headers = new LinkedHashMap<>();
        ArrayList headerLines = new ArrayList<>();
        // Blank lines, including those left by the terminator, are discarded before header
        // parsing.
        for (Object line : CollectionHelpers.tail(lines)) {
            if (((String) line).length() > 0) {
                headerLines.add(line);
            }
        }
        int count = headerLines.size();
        int j = 0;
        while (j < count) {
            String line = (String) headerLines.get(j);
            j++;
            int colon = TextHelpers.indexOf(line, ':', 0, 6);
            // A 400 is returned for a header with no name, one starting with whitespace (a folded
            // continuation), or a lowercased name seen twice, since put returns the earlier value.
            if (colon < 1) {
                writeResponse(this, socket, 400, "Bad Request", "", false, null, 48);
                return;
            }
            if (line.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            if (CharHelpers.isWhitespace(line.charAt(0))) {
                writeResponse(this, socket, 400, "Bad Request", "", false, null, 48);
                return;
            }
            String name = line.substring(0, colon).toLowerCase(Locale.ROOT);
            if (headers.put(name, TextHelpers.trim(line.substring(colon + 1)).toString()) != null) {
                writeResponse(this, socket, 400, "Bad Request", "", false, null, 48);
                return;
            }
        }
        // Bodies are read only by Content-Length, so any Transfer-Encoding header is refused.
        if (headers.containsKey("transfer-encoding")) {
            writeResponse(this, socket, 501, "Not Implemented", "Chunked requests are not supported", false, null, 48);
            return;
        }

        if (Intrinsics.areEqual(method, "SUBSCRIBE") || Intrinsics.areEqual(method, "UNSUBSCRIBE")) {
            String service = TextHelpers.substringAfter(path, "/event/");
            // substringAfter yields the whole path when "/event/" is absent, and text after the
            // first "/event/" otherwise. The equality check therefore insists the path is exactly
            // "/event/<service>": "/x/event/AVTransport" gives "AVTransport" but fails the check
            // and gets a 404.
            if (!path.equals("/event/".concat(service)) || !ServiceCatalog.services.contains(service)) {
                writeResponse(this, socket, 404, "Not Found", "", false, null, 48);
                return;
            }
            boolean subscribe = Intrinsics.areEqual(method, "SUBSCRIBE");
            SubscriptionRegistry registry = gena.registry;
            try {
                if (subscribe) {
                    Subscription subscription = registry.subscribe(service, headers, socket.getInetAddress());
                    Pair sidHeader = new Pair("SID", subscription.sid);
                    String timeout = "Second-" + subscription.timeout;
                    // Flag 16 keeps the SID and TIMEOUT headers and forces a body-carrying
                    // response.
                    writeResponse(this, socket, 200, "OK", "", false,
                            MapsKt.mapOf(sidHeader, new Pair("TIMEOUT", timeout)), 16);
                    SubscriptionRegistry current = gena.registry;
                    String sid = subscription.sid;
                    // The entry is marked ready only after the 200 with its SID has been written,
                    // under the registry's lock, and only if it still exists.
                    synchronized (current) {
                        SubscriptionEntry entry = (SubscriptionEntry) ((LinkedHashMap) current.subscriptions).get(sid);
                        if (entry != null) {
                            entry.ready = true;
                        }
                    }
                    return;
                }
                registry.unsubscribe(service, headers, socket.getInetAddress());
                writeResponse(this, socket, 200, "OK", "", false, null, 48);
            } catch (GenaException e) {
                short status = e.status;
                String message = e.getMessage();
                // GENA errors become the status line directly, with "Bad Request" as the reason
                // when the exception has no message.
                writeResponse(this, socket, status, message == null ? "Bad Request" : message, "", false, null, 48);
            }
            return;
        }

        if (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "HEAD")) {
            String body;
            if (Intrinsics.areEqual(path, "/device.xml")) {
                // The friendly name is escaped before it goes into the XML; the service list comes
                // from the catalog, one entry per service.
                String name = ServiceCatalog.escape(friendlyName);
                String services = CollectionHelpers.joinToString(ServiceCatalog.services, "", null, null,
                        new UpnpXmlMapper((byte) 24), 30);
                body = IndentHelpers.trimIndent(StringBuilders.of("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n        <root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>\n        <device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>",
                        name,
                        "</friendlyName>\n        <manufacturer>Sample Renderer</manufacturer><modelDescription>Sample Renderer media renderer</modelDescription><modelName>Sample Renderer</modelName><modelNumber>1</modelNumber><UDN>uuid:",
                        uuid, "</UDN>\n        <serviceList>").append(services).append("</serviceList></device></root>")
                        .toString());
            } else {
                // Other paths must be "/<service>.xml" for a catalog service: "/AVTransport.xml"
                // yields "AVTransport".
                if (!path.endsWith(".xml") || !ServiceCatalog.services.contains(
                        TextHelpers.substringBefore(TextHelpers.substringAfter(path, "/"), ".xml"))) {
                    writeResponse(this, socket, 404, "Not Found", "", false, null, 48);
                    return;
                }
                String service = TextHelpers.substringBefore(TextHelpers.substringAfter(path, "/"), ".xml");
                List actions = (List) ServiceCatalog.actions.get(service);
                if (actions == null) {
                    // A catalog service with no action list throws SoapFault out of handleClient
                    // instead of writing a response.
                    throw new SoapFault("Invalid Action", 401);
                }
                String actionXml = CollectionHelpers.joinToString(actions, "", null, null, new UpnpXmlMapper((byte) 26), 30);
                ArrayList arguments = new ArrayList<>();
                for (ActionDescriptor action : (Iterable<ActionDescriptor>) actions) {
                    MutableCollectionHelpers.addAll(arguments, action.arguments);
                }
                // State variables come from every action argument, deduplicated in first-seen
                // order by the LinkedHashSet. LastChange is added only for AVTransport and
                // RenderingControl.
                ArrayList variables = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments));
                int argumentCount = arguments.size();
                int k = 0;
                while (k < argumentCount) {
                    Object argument = arguments.get(k);
                    k++;
                    variables.add(((ActionArgument) argument).relatedStateVariable);
                }
                body = StringBuilders.of("<?xml version=\"1.0\" encoding=\"utf-8\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion><actionList>",
                        actionXml, "</actionList><serviceStateTable>",
                        CollectionHelpers.joinToString(CollectionHelpers.toList(new LinkedHashSet<>(variables)), "", null, null,
                                new StateVariableFormatter(service, (byte) 1), 30),
                        !service.equals("AVTransport") && !service.equals("RenderingControl") ? ""
                        : "<stateVariable sendEvents=\"yes\"><name>LastChange</name><dataType>string</dataType></stateVariable>")
                        .append("</serviceStateTable></scpd>").toString();
            }
            // Flag 32 drops extra headers but keeps headOnly, so HEAD gets the same Content-Length
            // without the body.
            writeResponse(this, socket, 200, "OK", body, Intrinsics.areEqual(method, "HEAD"), null, 32);
            return;
        }

        // Any method other than SUBSCRIBE, UNSUBSCRIBE, GET, HEAD or POST gets a 405.
        if (!Intrinsics.areEqual(method, "POST")) {
            writeResponse(this, socket, 405, "Method Not Allowed", "", false, null, 48);
            return;
        }
        String service = TextHelpers.substringAfter(path, "/control/");
        if (!path.equals("/control/".concat(service)) || !ServiceCatalog.services.contains(service)) {
            writeResponse(this, socket, 404, "Not Found", "", false, null, 48);
            return;
        }
        String lengthHeader = (String) headers.get("content-length");
        Integer length = lengthHeader != null ? NumberParsing.toIntOrNull(lengthHeader) : null;
        // Content-Length must be present, numeric and non-negative, and at most 65536 bytes.
        if (length == null || length.intValue() < 0) {
            writeResponse(this, socket, 411, "Length Required", "", false, null, 48);
            return;
        }
        if (length.intValue() > 65536) {
            writeResponse(this, socket, 413, "Payload Too Large", "", false, null, 48);
            return;
        }
        String expect = (String) headers.get("expect");
        String expectLower = null;
        if (expect != null) {
            expectLower = expect.toLowerCase(Locale.ROOT);
        }
        // An interim 100 Continue goes out only for Expect: 100-continue, before the body is read.
        if (Intrinsics.areEqual(expectLower, "100-continue")) {
            OutputStream out = socket.getOutputStream();
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(Charsets.ISO_8859_1));
            out.flush();
        }
        byte[] content = new byte[length.intValue()];
        int read;
        // read can return fewer bytes than asked, so it loops until length bytes arrive; EOF first
        // throws EOFException, and a length of 0 reads nothing.
        for (; offset < length.intValue(); offset += read) {
            read = input.read(content, offset, length.intValue() - offset);
            if (read < 0) {
                throw new EOFException();
            }
        }
        // When the renderer is stopping, the body is consumed but no response is written.
        if (running) {
            try {
                SoapRequest request = ServiceCatalog.parseRequest(service, (String) headers.get("soapaction"), content);
                Map result = actionHandler.handle(service, request);
                String response = ServiceCatalog.buildResponse(service, request.action, result);
                writeResponse(this, socket, 200, "OK", response, false, null, 48);
            } catch (SoapFault fault) {
                writeResponse(this, socket, 500, "Internal Server Error", ServiceCatalog.faultBody(fault), false, null, 48);
            } catch (Exception e) {
                logger.log("DLNA action failed: ".concat(e.getClass().getSimpleName()));
                writeResponse(this, socket, 500, "Internal Server Error",
                        ServiceCatalog.faultBody(new SoapFault("Action Failed", 501)), false, null, 48);
            }
        }
    }

    /**
     * Writes a complete HTTP response. Bit 16 of {@code flags} resets {@code headOnly} to false,
     * bit 32 replaces {@code headers} with an empty map.
     */
    public static void writeResponse(
            DlnaRenderer service,
            Socket socket,
            int status,
            String reason,
            String body,
            boolean headOnly,
            Map headers,
            int flags) throws IOException {
        // The flags combine: 48 means a full body with no extra headers, and 16 keeps the given
        // headers with a full body.
        if ((flags & 16) != 0) {
            headOnly = false;
        }
        if ((flags & 32) != 0) {
            headers = MapsKt.emptyMap();
        }
        // Content-Length counts UTF-8 bytes, not chars, so "é" counts as 2.
        byte[] bytes = body.getBytes(Charsets.UTF_8);
        String head = "HTTP/1.1 " + status + " " + reason + "\r\n"
                + "Content-Type: text/xml; charset=\"utf-8\"\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n"
                + "Server: Android/1.0 UPnP/1.0 SampleRenderer/0.1\r\n"
                + CollectionHelpers.joinToString((Iterable) headers.entrySet(), "", null, null, new UpnpXmlMapper((byte) 29), 30) + "\r\n";

        OutputStream out = socket.getOutputStream();
        byte[] headBytes = head.getBytes(Charsets.ISO_8859_1);
        out.write(headBytes);
        // For HEAD the head still states the body's length, but the body is not sent.
        if (!headOnly) {
            out.write(bytes);
        }
        out.flush();
    }

    /**
     * Sends one NOTIFY per advertised type to the multicast group, with the USN derived from the
     * type. It does nothing if location is still empty or no multicast socket exists.
     */
    public final void sendNotify(String subtype) throws IOException {
        if (this.location.length() != 0) {
            ArrayList types = notificationTypes;
            int size = types.size();
            int i = 0;
            while (i < size) {
                String type = (String) types.get(i);
                i++;
                String location = this.location;
                String usn = usn(type);
                String message = StringBuilders.of("NOTIFY * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nCACHE-CONTROL: max-age=180\r\nLOCATION: ",
                        location, "\r\nNT: ", type, "\r\nNTS: ").append(subtype)
                        .append("\r\nSERVER: Android/1.0 UPnP/1.0 SampleRenderer/0.1\r\nUSN: ").append(usn)
                        .append("\r\n\r\n").toString();
                InetSocketAddress address = new InetSocketAddress(SSDP_GROUP, 1900);
                byte[] bytes = message.getBytes(Charsets.ISO_8859_1);
                DatagramSocket socket = this.ssdpSocket;
                if (socket != null) {
                    socket.send(new DatagramPacket(bytes, bytes.length, address));
                }
            }
        }
    }

    /**
     * Sends a single unicast search response for one target; nothing is sent if the multicast
     * socket is absent.
     */
    public final void sendSearchResponse(String target, InetSocketAddress socketAddress) throws IOException {
        String location = this.location;
        String usn = usn(target);
        byte[] bytes = BuilderFinisher.finish(StringBuilders.of("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=180\r\nEXT:\r\nLOCATION: ", location,
                "\r\nSERVER: Android/1.0 UPnP/1.0 SampleRenderer/0.1\r\nST: ", target, "\r\nUSN: "), usn, "\r\n\r\n")
                .getBytes(Charsets.ISO_8859_1);
        DatagramSocket socket = this.ssdpSocket;
        if (socket != null) {
            socket.send(new DatagramPacket(bytes, bytes.length, socketAddress));
        }
    }

    public final String usn(String type) {
        // The uuid target is its own USN; any other type is prefixed, so "upnp:rootdevice" becomes
        // "uuid:<uuid>::upnp:rootdevice".
        return Intrinsics.areEqual(type, "uuid:".concat(this.uuid)) ? type : "uuid:" + this.uuid + "::" + type;
    }

    @Override
    public final synchronized void close() {
        // Synchronized and guarded by running, so only the first call does the shutdown.
        if (!this.running) {
            return;
        }
        this.running = false;

        try {
            // byebye is sent before the multicast socket is closed because it sends through that
            // socket. Each step swallows its exceptions so the later steps still run.
            this.sendNotify("ssdp:byebye");
        } catch (Exception e) {
        }

        try {
            ServerSocket server = this.httpServer;
            if (server != null) {
                server.close();
            }
        } catch (Exception e) {
        }

        try {
            MulticastSocket socket = this.ssdpSocket;
            if (socket != null) {
                // Closing this socket makes the blocking receive in start2 throw, which ends the
                // receive loop.
                socket.close();
            }
        } catch (Exception e) {
        }

        // Iteration happens while holding the set's lock, so no socket is added or removed
        // mid-loop.
        synchronized (this.openSockets) {
            for (Socket sock : this.openSockets) {
                try {
                    sock.close();
                } catch (Exception e) {
                }
            }

            this.openSockets.clear();
        }

        // shutdownNow interrupts running tasks and discards queued ones, so delayed search
        // responses still waiting are never sent.
        this.workers.shutdownNow();
        this.scheduler.shutdownNow();
        this.gena.close();
        this.actionHandler.stop();
        this.logger.log("DLNA stopped");
    }
}
