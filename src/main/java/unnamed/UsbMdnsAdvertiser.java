/*
 * Runs an mDNS responder for the configured services on a single USB link. refreshInterface picks
 * the link and owns its socket, advanceState drives a three-way state machine (checking with
 * repeated queries, three spaced announcements once active, and a yielded back-off), and onPacket
 * answers questions while active and yields when another responder probes or claims one of the
 * service names. They share state, the timer fields and activeInterface; the now passed in must
 * come from SystemClock.elapsedRealtime, since yieldToOtherResponder and onPacket read that clock
 * themselves. Interface changes are posted to the main thread through handler, and a socket closed
 * while active first carries goodbyes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Advertises the configured services as mDNS records on an up USB tethering
 * interface (usb, rndis or ncm). It probes before advertising, answers matching
 * queries, and yields when another responder claims one of its service names.
 */
public final class UsbMdnsAdvertiser {
    /**
     * Owner name of the browse PTR records in announcements and replies; a PTR or ANY question for
     * it lists each service type.
     */
    public static final List servicesEnumName =
        gk.J(new String[]{"_services", "_dns-sd", "_udp", "local"});

    public static final InetSocketAddress mdnsGroupAddress;

    static {
        // Any failure here is rethrown unchanged through sneakyThrow, so getByName's checked
        // exception need not be declared by the initialiser.
        try {
            mdnsGroupAddress = new InetSocketAddress(InetAddress.getByName("224.0.0.251"), 5353);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Matched against each interface name in findUsableInterface; only up interfaces that pass it
     * are considered.
     */
    public static final bf2 interfaceNamePattern = new bf2("(usb|rndis|ncm)\\d+");

    public final List services;
    public final HostConfig hostConfig;
    /**
     * Per-instance host name: owner of the A record and target of every SRV, also used in onPacket
     * to tell SRV records pointing here from those pointing elsewhere.
     */
    public final List hostLabels;
    public final Handler handler;

    public final CountDownLatch readyLatch;

    /**
     * Read and changed by advanceState, onPacket, yieldToOtherResponder and closeSocket;
     * closeSocket sends goodbyes only while it is ACTIVE.
     */
    public AdvertiserState state;
    public ImageConfigBuilder activeInterface;

    /**
     * Stamped each time another responder is seen; in the yielded case advanceState returns to
     * CHECKING once this is more than 17.5 s old.
     */
    public long lastSeenTime;
    /**
     * Earliest time for the next query: 1 s apart while checking, 15 s apart while yielded.
     */
    public long nextSendTime;

    /**
     * End of the checking window, 2.5 s after checking starts; reaching it switches to ACTIVE.
     */
    public long nextAnnounceTime;
    /**
     * Announcement timer and count for the active case; at most three announcements go out per
     * entry into ACTIVE.
     */
    public long nextAnnounceTime2;
    public int announceCount;

    public Thread worker;

    public UsbMdnsAdvertiser(ServiceList services, HostConfig hostConfig) {
        this.services = services;
        this.hostConfig = hostConfig;
        this.readyLatch = new CountDownLatch(1);

        this.handler = new Handler(Looper.getMainLooper());

        // random host name, chosen per instance
        gd2 defaultRandom = hd2.o;
        // nextInt(0x1000000) yields 0..16777215, always six hex digits, e.g. 704 gives
        // airplay-usb-0002c0.
        this.hostLabels = gk.J(new String[]{
            String.format("airplay-usb-%06x", hd2.p.e().nextInt(0x1000000)),
            "local"
        });

        // Starts in CHECKING; refreshInterface sets the timers when it opens a socket.
        this.state = AdvertiserState.CHECKING;
    }

    /** Starts the worker thread (TaskRunnable kind 10) that advertises on the USB link. */
    public final void start() {
        worker = new Thread(new TaskRunnable(this, (byte) 10), "UsbMdnsAdvertiser");
        worker.start();
    }

    /**
     * Stops the worker within its 250 ms receive timeout; if it is advertising, it sends goodbyes
     * for every record before closing the socket.
     */
    public final void stop() {
        readyLatch.countDown();
    }

    /**
     * Returns the first up, pattern-matching interface that has an IPv4 address, paired with its
     * first IPv4 InterfaceAddress, or null when none qualifies; interfaces with only IPv6
     * addresses are passed over.
     */
    public static Pair findUsableInterface() throws SocketException {
        Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
        Iterable interfaces = null;
        if (enumeration != null) {
            interfaces = Collections.list(enumeration);
        }
        if (interfaces == null) {
            // When getNetworkInterfaces returns null, fj0.o is iterated instead.
            interfaces = fj0.o;
        }

        // up interfaces whose names look like USB tethering links
        ArrayList<NetworkInterface> matching = new ArrayList<>();
        for (Object item : interfaces) {
            NetworkInterface iface = (NetworkInterface) item;
            String name = iface.getName();
            if (interfaceNamePattern.a(name) && iface.isUp()) {
                matching.add(iface);
            }
        }

        for (NetworkInterface iface : matching) {
            InterfaceAddress addr2 = null;
            Iterator<InterfaceAddress> iterator = iface.getInterfaceAddresses().iterator();
            while (iterator.hasNext()) {
                InterfaceAddress candidate = iterator.next();
                if (candidate.getAddress() instanceof Inet4Address) {
                    addr2 = candidate;
                    break;
                }
            }
            if (addr2 == null) {
                continue;
            }

            return new Pair(iface, addr2);
        }

        return null;
    }

    /**
     * Keeps the socket when the chosen interface name and IPv4 address are unchanged; otherwise it
     * closes the old socket, opens one on the new link (or none), restarts checking and notifies
     * the main thread.
     */
    public final void refreshInterface(long now) throws IOException {
        Pair matching;
        try {
            // A failure listing interfaces leaves activeInterface and its socket as they were.
            matching = findUsableInterface();
        } catch (SocketException e) {
            return;
        }

        ImageConfigBuilder config = activeInterface;

        boolean sameIface = Intrinsics.areEqual(
            matching != null && matching.getFirst() != null ? ((NetworkInterface) matching.getFirst()).getName() : null,
            (config != null) ? (String) config.interfaceName : null
        );
        // The address is compared only when the name matches; no match together with no
        // activeInterface counts as unchanged.
        boolean sameAddr = sameIface && Intrinsics.areEqual(
            matching != null && matching.getSecond() != null ? ((InterfaceAddress) matching.getSecond()).getAddress() : null,
            (config != null) ? (Inet4Address) config.address : null
        );
        if (sameIface && sameAddr)
            return;

        // Closed before replacement, so goodbyes go out on the old socket while the state may
        // still be ACTIVE.
        if (config != null)
            closeSocket(config);

        ImageConfigBuilder newConfig = null;
        if (matching != null) {
            NetworkInterface iface = (NetworkInterface) matching.getFirst();
            InterfaceAddress addr = (InterfaceAddress) matching.getSecond();

            // open multicast socket bound to wildcard, joined to group via iface
            int ttl = 255;
            // Created unbound because reuse-address has to be set before bind; reuse lets other
            // sockets bind port 5353 as well.
            MulticastSocket socket = new MulticastSocket(null);
            try {
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(5353));
                // Joining through iface receives the group on that link; setNetworkInterface
                // routes outgoing multicast over it as well.
                socket.joinGroup(mdnsGroupAddress, iface);
                socket.setNetworkInterface(iface);
                socket.setTimeToLive(ttl);
                socket.setSoTimeout(250);

                short networkPrefixLength = addr.getNetworkPrefixLength();
                Log.i("UsbMdnsAdvertiser",
                    "USB link " + iface.getName() + " "
                        + addr.getAddress().getHostAddress()
                        + "/" + networkPrefixLength);

                // Mask for subnet checks in onPacket: prefix 24 gives -1 << 8 = 0xFFFFFF00. Prefix
                // 0 is special-cased because Java uses only the low five bits of a shift count, so
                // -1 << 32 would stay -1.
                int prefixMask = networkPrefixLength <= 0 ? 0 : -1 << (32 - networkPrefixLength);
                newConfig = new ImageConfigBuilder(iface.getName(), (Inet4Address) addr.getAddress(), prefixMask, socket);
            } catch (Exception e) {
                socket.close();
                Log.w("UsbMdnsAdvertiser", "Cannot open mDNS socket on " + iface.getName(), e);
                newConfig = null;
            }
        }

        this.activeInterface = newConfig;

        // A new socket restarts checking: a query is due at once and ACTIVE comes no earlier than
        // 2.5 s later.
        if (this.activeInterface != null) {
            state = AdvertiserState.CHECKING;
            nextAnnounceTime = 2500L + now;
            nextSendTime = now;
        }

        // Compares the new interface with the previous one; a lost link, a new link or a new
        // address posts PostedTask kind 0xA carrying activeInterface, which may be null.
        boolean changed =
            !Intrinsics.areEqual(
                activeInterface != null ? (String) activeInterface.interfaceName : null,
                config != null ? (String) config.interfaceName : null
            ) ||
                !Intrinsics.areEqual(
                    activeInterface != null ? (Inet4Address) activeInterface.address : null,
                    config != null ? (Inet4Address) config.address : null
                );
        if (changed) {
            Runnable notify = new PostedTask(this, this.activeInterface, (byte) 0xA);
            handler.post(notify);
        }
    }

    /**
     * Runs one timer step for the current state using the open interface in config; an ordinal
     * outside 0..2 goes to el0.n.
     */
    public final void advanceState(ImageConfigBuilder config, long now) {
        switch (state.ordinal()) {
            case 0:
                // Once the 2.5 s window passes without a yield, announcing starts at once because
                // nextAnnounceTime2 is set to now.
                if (now >= nextAnnounceTime) {
                    Log.i("UsbMdnsAdvertiser", "Advertising on ".concat((String) config.interfaceName));
                    state = AdvertiserState.ACTIVE;
                    announceCount = 0;
                    nextAnnounceTime2 = now;
                } else if (now >= nextSendTime) {
                    // Queries repeat every 1 s during the window; with calls every 250 ms from t=0
                    // they go out at 0, 1000 and 2000 ms, and ACTIVE begins at 2500 ms.
                    byte[] query = AppUtil.writeToBytes(new MdnsWriter(this, (byte) 0x13));
                    sendBytes(config, query, mdnsGroupAddress);
                    nextSendTime = 1000L + now;
                }
                break;

            case 1:
                if (announceCount < 3 && now >= nextAnnounceTime2) {
                    List announcements = buildAnnouncements(config);
                    // Flags 60 = 0x20|0x10|0x8|0x4: group address, no question, no additionals,
                    // goodbye flag false.
                    sendPacket(this, config, announcements, null, null, null, 60);
                    // Gaps double: announcements go out at t, t+1 s and t+3 s, then stop until the
                    // state changes.
                    long interval = 1000L << announceCount;
                    nextAnnounceTime2 = now + interval;
                    announceCount++;
                }
                break;

            case 2:
                // Yielded: after 17.5 s with no sign of the other responder, checking starts over;
                // until then a query goes out every 15 s, the first 15 s after yielding.
                if (now - lastSeenTime > 17500L) {
                    state = AdvertiserState.CHECKING;
                    nextAnnounceTime = 2500L + now;
                    nextSendTime = now;
                } else if (now >= nextSendTime) {
                    byte[] query = AppUtil.writeToBytes(new MdnsWriter(this, (byte) 0x13));
                    sendBytes(config, query, mdnsGroupAddress);
                    nextSendTime = 15000L + now;
                }
                break;

            default:
                el0.n();
                break;
        }
    }

    /**
     * Per service: a PTR from the service type to the instance, its SRV and TXT, and a browse PTR
     * to the type; one A record for config's address ends the list. PTR and TXT use TTL 4500, SRV
     * and A use 120, and the boolean argument is false only for the two PTRs.
     */
    public final ArrayList buildAnnouncements(ImageConfigBuilder config) {
        ArrayList<DnsRecord> announcements = new ArrayList<>();
        for (ServiceInfo svc : (List<ServiceInfo>) services) {
            DnsRecord ptr = new DnsRecord(
                typeLabels(svc),
                12,
                false,
                4500,
                AppUtil.encodeDnsName(nameLabels(svc))
            );
            DnsRecord srv = buildSrvRecord(svc);
            DnsRecord txt = buildTxtRecord(svc);
            DnsRecord enumPtr = new DnsRecord(
                servicesEnumName,
                12,
                false,
                4500,
                AppUtil.encodeDnsName(typeLabels(svc))
            );

            qv.Y(announcements, gk.J(new DnsRecord[]{ptr, srv, txt, enumPtr}));
        }
        DnsRecord aRec = buildAddressRecord(config);
        return lv.k0(announcements, aRec);
    }

    public final DnsRecord buildAddressRecord(ImageConfigBuilder config) {
        // A record rdata is the four raw bytes of the interface's IPv4 address.
        byte[] addressBytes = ((Inet4Address) config.address).getAddress();
        return new DnsRecord(
            hostLabels,
            1,
            true,
            120,
            addressBytes
        );
    }

    /**
     * SRV rdata: priority 0, weight 0, the service port, then the encoded host name, so every
     * service points at this host.
     */
    public final DnsRecord buildSrvRecord(ServiceInfo svc) {
        try {
            ArrayList nameLabels = nameLabels(svc);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            AppUtil.writeShort(buf, 0); // priority
            AppUtil.writeShort(buf, 0); // weight
            AppUtil.writeShort(buf, svc.port); // port
            byte[] encoded = AppUtil.encodeDnsName(hostLabels);
            buf.write(encoded, 0, encoded.length);
            byte[] rdata = buf.toByteArray();
            return new DnsRecord(
                nameLabels,
                33,
                true,
                120,
                rdata
            );
        } catch (Throwable throwable) {
            // sneakyThrow rethrows checked exceptions from the writes without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    public static DnsRecord buildTxtRecord(ServiceInfo svc) {
        ArrayList nameLabels = nameLabels(svc);
        // TXT rdata comes from MdnsWriter kind 0x12 applied to the service.
        byte[] b = AppUtil.writeToBytes(new MdnsWriter(svc, (byte) 0x12));
        return new DnsRecord(
            nameLabels,
            16,
            true,
            4500,
            b
        );
    }

    /**
     * Bits of flags pick defaults: 0x4 empties additionals, 0x10 drops the question, 0x20 sends to
     * the group, and 0x8 clears the goodbye flag given to DnsMessage, which is true when that bit
     * is absent.
     */
    public static void sendPacket(
        UsbMdnsAdvertiser self, ImageConfigBuilder config,
        List answers, List additionals,
        byte[] question, InetSocketAddress destination,
        int flags) {
        if ((flags & 0x4) != 0) {
            additionals = fj0.o;
        }
        boolean goodbye = (flags & 0x8) == 0;
        if ((flags & 0x10) != 0) {
            question = null;
        }
        if ((flags & 0x20) != 0) {
            destination = mdnsGroupAddress;
        }
        byte[] body = AppUtil.writeToBytes(new DnsMessage(question, answers, additionals, goodbye));
        sendBytes(config, body, destination);
    }

    /**
     * A send failure is logged and dropped; callers are not told and nothing retries.
     */
    public static void sendBytes(ImageConfigBuilder config, byte[] data, SocketAddress destination) {
        try {
            MulticastSocket socket = (MulticastSocket) config.socket;
            DatagramPacket packet = new DatagramPacket(data, data.length, destination);
            socket.send(packet);
        } catch (IOException e) {
            Log.w("UsbMdnsAdvertiser", "Send on " + (String) config.interfaceName
                + " failed: " + e.getMessage());
        }
    }

    /**
     * Keys each record by its lowercased g0 name, type and rdata; a record already present under
     * the same key is kept and the new one dropped, and LinkedHashMap keeps first-insertion order
     * for the reply.
     */
    public static final void addUnique(LinkedHashMap<Triple, DnsRecord> all, DnsRecord... records) {
        for (DnsRecord record : records) {
            // Locale.ROOT keeps lowercasing independent of the device locale.
            String lowercaseName = lv.g0(record.labels, ".", null, null, null, 62).toLowerCase(Locale.ROOT);
            int typeCode = (int) record.type;
            ByteArrayKey data = new ByteArrayKey(record.rdata);

            Triple key = new Triple(lowercaseName, typeCode, data);
            if (all.get(key) == null) {
                all.put(key, record);
            }
        }
    }

    /**
     * Handles one datagram: queries (QR bit clear) are checked for conflicting probes and then
     * answered when ACTIVE, while responses from port 5353 are scanned for another responder's SRV
     * on a service name.
     */
    public final void onPacket(ImageConfigBuilder config, DatagramPacket packet) {
        InetAddress homeAddr = packet.getAddress();
        Inet4Address remoteAddr = (homeAddr instanceof Inet4Address) ? (Inet4Address) homeAddr : null;
        // Needs an IPv4 sender and at least the 12-byte DNS header.
        if (remoteAddr == null || packet.getLength() < 12) {
            return;
        }

        // only peers on the interface's own subnet are handled
        if (((AppUtil.ipv4ToInt(remoteAddr) ^ AppUtil.ipv4ToInt((Inet4Address) config.address))
            & config.prefixMask) != 0) {
            return;
        }

        // Trimmed copy, so the bounds checks below compare against the real datagram length rather
        // than the receive buffer.
        byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());

        if ((data[2] & 0x80) == 0) {
            // a probe (authority records present) for one of our names: another responder
            if (AppUtil.readUnsignedShort(data, 8) != 0) {
                // Questions start at offset 12; each name is followed by 4 bytes of type and
                // class, hence end + 4.
                int probeCount = AppUtil.readUnsignedShort(data, 4);
                int probeOffset = 12;
                for (int i = 0; i < probeCount; i++) {
                    Pair nameResult = AppUtil.readDnsName(data, probeOffset);
                    // An unreadable name ends the probe check but not the query handling below.
                    if (nameResult == null)
                        break;

                    List probeName = (List) nameResult.getFirst();
                    int end = ((Number) nameResult.getSecond()).intValue();
                    for (ServiceInfo service : (List<ServiceInfo>) services) {
                        if (AppUtil.sameStrings(probeName, nameLabels(service))) {
                            yieldToOtherResponder(config);
                            return;
                        }
                    }
                    probeOffset = end + 4;
                }
            }

            // Questions are answered only while ACTIVE; the checking and yielded states stay
            // silent.
            if (state != AdvertiserState.ACTIVE) {
                return;
            }

            int udpSrcPort = packet.getPort();
            InetSocketAddress remote = new InetSocketAddress(remoteAddr, udpSrcPort);

            // Keyed maps drop duplicates when several questions ask for the same records.
            LinkedHashMap<Triple, DnsRecord> answers = new LinkedHashMap<>();
            LinkedHashMap<Triple, DnsRecord> additionals = new LinkedHashMap<>();

            int questionCount = AppUtil.readUnsignedShort(data, 4);
            int offset = 12;

            for (int i = 0; i < questionCount; i++) {
                Pair nameResult = AppUtil.readDnsName(data, offset);
                if (nameResult == null)
                    return;

                List name = (List) nameResult.getFirst();
                int typeOffset = ((Number) nameResult.getSecond()).intValue();

                offset = typeOffset + 4;
                // A question whose type and class would run past the datagram abandons the whole
                // query unanswered.
                if (offset > data.length)
                    return;

                // Only the type is read; the question's class is not checked.
                int qtype = AppUtil.readUnsignedShort(data, typeOffset);

                // A browse question of type PTR or ANY gets one browse PTR per service.
                if (AppUtil.sameStrings(name, servicesEnumName) && typeMatches(qtype, 12)) {
                    for (ServiceInfo service : (List<ServiceInfo>) services) {
                        addUnique(
                            answers,
                            new DnsRecord(
                                servicesEnumName,
                                12,
                                false,
                                4500,
                                AppUtil.encodeDnsName(typeLabels(service))
                            )
                        );
                    }
                }

                for (ServiceInfo service : (List<ServiceInfo>) services) {
                    // A PTR or ANY question for a service type gets its PTR, with SRV, TXT and A
                    // as additionals.
                    if (AppUtil.sameStrings(name, typeLabels(service)) && typeMatches(qtype, 12)) {
                        addUnique(
                            answers,
                            new DnsRecord(
                                typeLabels(service),
                                12,
                                false,
                                4500,
                                AppUtil.encodeDnsName(nameLabels(service))
                            )
                        );

                        addUnique(
                            additionals,
                            buildSrvRecord(service),
                            buildTxtRecord(service),
                            buildAddressRecord(config)
                        );
                    }

                    // A question for an instance name gets the SRV (with the A record) for type
                    // SRV, the TXT for type TXT, and both for ANY.
                    if (AppUtil.sameStrings(name, nameLabels(service))) {
                        if (typeMatches(qtype, 33)) {
                            addUnique(answers, buildSrvRecord(service));
                            addUnique(additionals, buildAddressRecord(config));
                        }

                        if (typeMatches(qtype, 16)) {
                            addUnique(answers, buildTxtRecord(service));
                        }
                    }
                }

                if (AppUtil.sameStrings(name, hostLabels)
                    && typeMatches(qtype, 1)) {
                    addUnique(answers, buildAddressRecord(config));
                }
            }

            if (answers.isEmpty())
                return;

            // Records already in the answer section are removed from additionals, so none appears
            // twice.
            for (Triple answer : answers.keySet()) {
                additionals.remove(answer);
            }

            // From port 5353, flags 56 = 0x20|0x10|0x8 multicast answers and additionals without a
            // question; from any other port, flags 8 unicast them back to the sender with the
            // header and questions copied up to offset.
            if (remote.getPort() == 5353) {
                sendPacket(
                    this,
                    config,
                    lv.q0(answers.values()),
                    lv.q0(additionals.values()),
                    null,
                    null,
                    56
                );
            } else {
                // unicast reply echoes the query header and questions
                sendPacket(
                    this,
                    config,
                    lv.q0(answers.values()),
                    lv.q0(additionals.values()),
                    Arrays.copyOf(data, offset),
                    remote,
                    8
                );
            }
        } else if (packet.getPort() == 5353) {
            // scan records for another responder's SRV on one of our service names
            Boolean conflictType = null; // null = no conflict found

            scan:
            {
                // Question entries are skipped to reach the records; an unreadable name ends the
                // scan with no conflict found.
                int qdcount = AppUtil.readUnsignedShort(data, 4);
                int offset = 12;
                for (int i = 0; i < qdcount; i++) {
                    Pair nameResult = AppUtil.readDnsName(data, offset);
                    if (nameResult == null)
                        break scan;
                    offset = ((Number) nameResult.getSecond()).intValue() + 4;
                }

                int ancount = AppUtil.readUnsignedShort(data, 6);
                int nscount = AppUtil.readUnsignedShort(data, 8);
                int arcount = AppUtil.readUnsignedShort(data, 10);
                int total = ancount + nscount + arcount;

                loop:
                for (int i = 0; i < total; i++) {
                    Pair nameResult = AppUtil.readDnsName(data, offset);
                    if (nameResult == null)
                        break;

                    List rrName = (List) nameResult.getFirst();
                    int pos = ((Number) nameResult.getSecond()).intValue();

                    // Each record name is followed by 10 fixed bytes: type, class, 32-bit TTL and
                    // rdata length.
                    int rdataStart = pos + 10;
                    if (rdataStart > data.length)
                        break;

                    int rrType = AppUtil.readUnsignedShort(data, pos);
                    int rrTtl = (AppUtil.readUnsignedShort(data, pos + 4) << 16)
                        | (AppUtil.readUnsignedShort(data, pos + 6));

                    // offset moves past rdata to the next record; a record running past the
                    // datagram stops the scan.
                    offset = rdataStart + AppUtil.readUnsignedShort(data, pos + 8);
                    if (offset > data.length)
                        break;

                    if (rrType == 33) { // only SRV records are checked
                        // SRV target follows priority, weight and port
                        int targetOffset = pos + 16;

                        // Rdata must extend beyond those 6 bytes for a target to exist.
                        if (offset > targetOffset && !services.isEmpty()) {
                            boolean ours = false;
                            for (ServiceInfo service : (List<ServiceInfo>) services) {
                                if (AppUtil.sameStrings(rrName, nameLabels(service))) {
                                    ours = true;
                                    break;
                                }
                            }
                            if (!ours) {
                                continue;
                            }

                            Pair targetResult = AppUtil.readDnsName(data, targetOffset);
                            List target = targetResult != null ? (List) targetResult.getFirst() : null;
                            // An SRV whose target is hostLabels is ignored.
                            if (target != null && !AppUtil.sameStrings(target, hostLabels)) {
                                // our name, their SRV: non-zero TTL claims it, zero TTL releases it
                                if (rrTtl != 0) {
                                    conflictType = Boolean.TRUE;
                                    break loop;
                                }
                                // A release does not stop the scan, so a later claim in the same
                                // packet still wins.
                                conflictType = Boolean.FALSE;
                            }
                        }
                    }
                }
            }

            if (Intrinsics.areEqual(conflictType, Boolean.TRUE)) {
                yieldToOtherResponder(config);
                return;
            }

            // Another responder released the name: a yielded responder starts checking again at
            // once; other states stay unchanged.
            if (Intrinsics.areEqual(conflictType, Boolean.FALSE)) {
                if (state == AdvertiserState.YIELDED) {
                    long now = SystemClock.elapsedRealtime();
                    state = AdvertiserState.CHECKING;
                    nextAnnounceTime = 2500L + now;
                    nextSendTime = now;
                }
                return;
            }

            if (conflictType == null) {
                return;
            }

            el0.n();
        }
    }

    /**
     * 0xFF is the DNS ANY question type, which matches every record type.
     */
    public static final boolean typeMatches(int questionType, int recordType) {
        return questionType == recordType || questionType == 0xFF;
    }

    /**
     * Instance labels: the labels gk.I returns for svc.name, followed by typeLabels.
     */
    public static ArrayList nameLabels(ServiceInfo svc) {
        List serviceLabels = gk.I(svc.name);
        List typeLabels = typeLabels(svc);

        return lv.j0(serviceLabels, typeLabels);
    }

    public static ArrayList typeLabels(ServiceInfo svc) {
        List serviceTypeLabels = vx2.T(svc.serviceType, new char[]{'.'});
        return lv.k0(serviceTypeLabels, "local");
    }

    /**
     * Called for a conflicting probe or SRV claim; lastSeenTime is refreshed even when already
     * yielded, which keeps advanceState from restarting checking while the other responder stays
     * visible.
     */
    public final void yieldToOtherResponder(ImageConfigBuilder config) {
        long now = lastSeenTime = SystemClock.elapsedRealtime();
        AdvertiserState current = this.state;
        if (current == AdvertiserState.YIELDED) {
            return;
        }
        // Only when ACTIVE are goodbyes sent, and only for the SRV and A records, flags 52 =
        // 0x20|0x10|0x4 setting the goodbye flag; PTR and TXT records are not included.
        if (current == AdvertiserState.ACTIVE) {
            Log.i("UsbMdnsAdvertiser", "Another responder showed up on " + (String) config.interfaceName + ", yielding");
            // goodbye for our SRV and A records
            List services = this.services;
            ArrayList goodbyes = new ArrayList<>(mv.W(services));
            for (ServiceInfo service : (Iterable<ServiceInfo>) services) {
                goodbyes.add(buildSrvRecord(service));
            }
            sendPacket(this, config, lv.k0(goodbyes, buildAddressRecord(config)), null, null, null, 52);
        } else {
            Log.i("UsbMdnsAdvertiser", "Another responder covers " + (String) config.interfaceName + ", staying quiet");
        }
        this.state = AdvertiserState.YIELDED;
        // The first query after yielding is 15 s away.
        nextSendTime = now + 15000L;
    }

    /**
     * Sends goodbyes for the full announcement set when ACTIVE (flags 0x34, goodbye flag set),
     * then closes the socket.
     */
    public final void closeSocket(ImageConfigBuilder config) {
        if (state == AdvertiserState.ACTIVE) {
            List goodbyes = buildAnnouncements(config);
            sendPacket(this, config, goodbyes, null, null, null, 0x34);
        }
        ((MulticastSocket) config.socket).close();
        Log.i("UsbMdnsAdvertiser", "Closed ".concat((String) config.interfaceName));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
