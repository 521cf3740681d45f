/*
 * Object fields are reused by unrelated behaviours, so which casts succeed depends on the
 * constructor and any later setup. With the bg2 constructor, enqueue, trim and setLimit hold
 * copied frame buffers in a priority queue of groups keyed by presentation time. When the queue
 * grows past limit, groups are handed to the owner's e method, and their buffers and emptied
 * groups are kept in two deques for reuse. selectRoutes instead reads owner as an address, routes
 * as a proxy list with limit as the next index, pool as a set of failed routes and current as a
 * list of postponed routes. post and setTrack treat owner and routes as yet other objects.
 */
package unnamed;

import android.os.Looper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.PriorityQueue;

import androidx.collection.MutableIntList;

import com.google.common.base.Preconditions;

import okhttp3.Dns;

public final class MediaRouteQueue {

    /**
     * All fields are typed Object because their contents differ by use: frame buffering, route
     * selection, posting and track changes each cast them to different types.
     */
    public Object owner;
    public Object pool;
    public Object routes;
    public Object pending;
    public Object current;
    public int limit;

    /**
     * Fills owner, pool and routes with 32-slot arrays and pending and current with empty int
     * lists; limit stays 0.
     */
    public MediaRouteQueue() {
        owner = new vz0[32];
        pool = new float[32];
        routes = new byte[32];
        MutableIntList defaultValue = Defaults2.DEFAULT;
        pending = new MutableIntList();
        current = new MutableIntList();
    }

    /**
     * A limit of -1 means the queue is uncapped until setLimit is called.
     */
    public MediaRouteQueue(bg2 output) {
        this.owner = output;
        this.pool = new ArrayDeque<>();
        this.routes = new ArrayDeque<>();
        this.pending = new PriorityQueue<>();
        this.limit = -1;
    }

    /**
     * Leaves every reference field null and limit at 0, so any method that casts a field fails
     * until the fields are assigned.
     */
    public MediaRouteQueue(int unused) {}

    /**
     * A frame bypasses the queue and goes straight to the owner in three cases: its timestamp is
     * the sentinel one above Long.MIN_VALUE, limit is 0, or the queue is full and the frame is
     * earlier than the group at its head.
     */
    public void enqueue(long presentationTimeUs, c42 frame) {
        PriorityQueue pending = (PriorityQueue) this.pending;
        if (presentationTimeUs == -9223372036854775807L
                || limit == 0
                || (limit != -1
                        && pending.size() >= limit
                        && presentationTimeUs < ((ag2) pending.peek()).p)) {
            ((bg2) owner).e(presentationTimeUs, frame);
            return;
        }

        ArrayDeque pool = (ArrayDeque) this.pool;
        c42 buffer = pool.isEmpty() ? new c42() : (c42) pool.pop();
        buffer.J(frame.a());

        // Copies frame.a() bytes from frame's array, starting at offset frame.b, into the buffer
        // from index 0, so the queue holds its own copy rather than a reference to the caller's
        // array.
        System.arraycopy(frame.a, frame.b, buffer.a, 0, buffer.a());

        ag2 current = (ag2) this.current;
        // Only the most recently added group is matched, so a frame that repeats an older, still
        // queued timestamp starts a second group.
        if (current != null && presentationTimeUs == current.p) {
            current.o.add(buffer);
            return;
        }

        ArrayDeque routes = (ArrayDeque) this.routes;
        // A recycled group must be empty, which trim ensures by clearing each group before pushing
        // it here.
        ag2 newSet = routes.isEmpty() ? new ag2() : (ag2) routes.pop();
        ArrayList node = newSet.o;
        boolean hasTimestamp =
                presentationTimeUs != -9223372036854775807L;
        Preconditions.checkArgument(hasTimestamp);
        Preconditions.checkState(node.isEmpty());
        newSet.p = presentationTimeUs;
        node.add(buffer);

        pending.add(newSet);
        this.current = newSet;

        // For example, with limit 2 and a third group just added, trim polls one group and emits
        // it, leaving two.
        if (limit != -1) {
            trim(limit);
        }
    }

    /**
     * Polls groups until at most target remain, emits each group's buffers to the owner in
     * insertion order, then returns the buffers and the emptied group to their pools.
     */
    public void trim(int target) {
        PriorityQueue pending = (PriorityQueue) this.pending;
        while (pending.size() > target) {
            ag2 set = (ag2) pending.poll();
            String str = fc3.a;
            for (int i = 0; i < set.o.size(); i++) {
                ((bg2) owner).e(set.p, (c42) set.o.get(i));
                ((ArrayDeque) pool).push((c42) set.o.get(i));
            }
            set.o.clear();
            ag2 current = (ag2) this.current;
            // Clearing current stops a later frame with the emitted timestamp from being appended
            // to a group that is now pooled and reused.
            if (current != null && current.p == set.p) {
                this.current = null;
            }
            ((ArrayDeque) routes).push(set);
        }
    }

    /**
     * True while an untried proxy remains (limit, used as the next proxy index, is below the list
     * size) or postponed routes are waiting in current.
     */
    public boolean hasNext() {
        return limit < ((List) routes).size() || !((ArrayList) current).isEmpty();
    }

    /**
     * Walks the proxies in order, turns each into socket addresses and then routes, and stops
     * after the first proxy that yields a route not in the failed set. If every remaining proxy
     * gives only failed routes, the batch is passed to qv.Y with current, and current is then
     * cleared.
     */
    public jg2 selectRoutes() {
        try {
            if (hasNext()) {
                ArrayList batch = new ArrayList<>();
                while (this.limit < ((List) routes).size()) {
                    o4 address = (o4) this.owner;
                    if (this.limit >= ((List) routes).size()) {
                        throw new SocketException(
                                "No route to " + address.f.d + "; exhausted proxy configurations: " + (List) routes);
                    }
                    // The post-increment moves limit past this proxy, so the next call resumes at
                    // the following one.
                    Proxy proxy = (Proxy) ((List) routes).get(this.limit++);
                    ArrayList socketAddresses = new ArrayList<>();
                    this.pending = socketAddresses;
                    String host;
                    int port;
                    // DIRECT and SOCKS use the target host and port from address.f, while other
                    // proxy types connect to the proxy's own address. That address is taken as its
                    // literal IP when resolved and as its host name otherwise.
                    if (proxy.type() == Proxy.Type.DIRECT || proxy.type() == Proxy.Type.SOCKS) {
                        r11 url = address.f;
                        host = url.d;
                        port = url.e;
                    } else {
                        SocketAddress proxyAddress = proxy.address();
                        if (!(proxyAddress instanceof InetSocketAddress)) {
                            String inputString = "Proxy.address() is not an InetSocketAddress: "
                                    + String.valueOf(proxyAddress.getClass());
                            throw new IllegalArgumentException(inputString);
                        }
                        InetSocketAddress inetProxy = (InetSocketAddress) proxyAddress;
                        InetAddress addr = inetProxy.getAddress();
                        if (addr == null) {
                            host = inetProxy.getHostName();
                        } else {
                            host = addr.getHostAddress();
                        }
                        port = inetProxy.getPort();
                    }
                    // Only ports 1 through 65535 pass; 0 or 65536 throw SocketException.
                    if (1 > port || port >= 65536) {
                        throw new SocketException(
                                "No route to " + host + ":" + port + "; port is out of range");
                    }

                    // SOCKS addresses are created unresolved instead of being looked up locally.
                    if (proxy.type() == Proxy.Type.SOCKS) {
                        socketAddresses.add(InetSocketAddress.createUnresolved(host, port));
                    } else {
                        byte[] emptyBytes = ec3.a;
                        List resolvedAddresses;
                        // When ec3.d.a(host) is true, one getByName result is used. Otherwise
                        // getAllByName is called, a NullPointerException from it becomes an
                        // UnknownHostException with that exception as cause, and an empty result
                        // also throws.
                        if (ec3.d.a(host)) {
                            resolvedAddresses = gk.I(InetAddress.getByName(host));
                        } else {
                            Dns dns = Dns.SYSTEM;
                            try {
                                InetAddress[] allByName = InetAddress.getAllByName(host);
                                resolvedAddresses = tf.G0(allByName);
                            } catch (NullPointerException e) {
                                Throwable unknownHost = new UnknownHostException(
                                        "Broken system behaviour for dns lookup of ".concat(host));
                                unknownHost.initCause(e);
                                throw unknownHost;
                            }
                            if (resolvedAddresses.isEmpty()) {
                                throw new UnknownHostException(dns + " returned no addresses for " + host);
                            }
                        }
                        for (InetAddress inetAddress : (List<InetAddress>) resolvedAddresses) {
                            socketAddresses.add(new InetSocketAddress(inetAddress, port));
                        }
                    }

                    // Each address becomes a route. Routes already in the pool's LinkedHashSet are
                    // postponed into current; the check runs under the set's own lock.
                    for (InetSocketAddress inetSocketAddress : (List<InetSocketAddress>) this.pending) {
                        bi2 route = new bi2((o4) this.owner, proxy, inetSocketAddress);
                        my0 routeDatabase = (my0) this.pool;
                        boolean isFailed;
                        synchronized (routeDatabase) {
                            isFailed = ((LinkedHashSet) routeDatabase.p).contains(route);
                        }
                        if (isFailed) {
                            ((ArrayList) this.current).add(route);
                        } else {
                            batch.add(route);
                        }
                    }

                    // Leaves after the first proxy that contributes a fresh route; otherwise the
                    // loop moves on to the next proxy.
                    if (!batch.isEmpty()) {
                        break;
                    }
                }

                if (batch.isEmpty()) {
                    qv.Y(batch, (ArrayList) this.current);
                    ((ArrayList) this.current).clear();
                }
                return new jg2(batch);
            }
            // When hasNext is false, null is returned only if el0.p() returns normally.
            el0.p();
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including the checked SocketException and UnknownHostException,
            // propagates unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * When the handler's looper thread is no longer alive, the runnable is dropped without error;
     * otherwise it is passed to handler.d.
     */
    public void post(Runnable runnable) {
        q03 handler = (q03) owner;
        Looper looper = handler.a.getLooper();
        Thread thread = looper.getThread();
        if (!thread.isAlive()) {
            return;
        }
        handler.d(runnable);
    }

    /**
     * Negative limits are rejected. Trimming at once emits any groups beyond the new limit, so
     * setLimit(0) flushes everything, and later enqueues then bypass the queue.
     */
    public void setLimit(int limit) {
        Preconditions.checkState(limit >= 0);
        this.limit = limit;
        trim(limit);
    }

    /**
     * Stores track in pending and acts only when it differs from the old value by equals, so the
     * old value must be non-null. The track is unboxed as an Integer, sent as the first argument
     * of message 40 on the player's handler, and wrapped in an n60 passed with code 21 to
     * player.m.f.
     */
    public void setTrack(Object track) {
        Object old = this.pending;
        this.pending = track;
        if (!old.equals(track)) {
            yl0 player = ((pl0) this.routes).o;
            int newT = (Integer) track;
            player.Z();
            q03 player1 = player.l.u;
            p03 placeholder = q03.c();
            placeholder.a = player1.a.obtainMessage(40, newT, 0);
            placeholder.b();
            player.m.f(21, new n60(newT, (byte) 1));
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as-is. The method never returns
        // normally; its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
