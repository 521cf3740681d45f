package unnamed;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.SocketAdapter;

/** Stand-in for OkHttp's Android socket-adapter factories as EqualityPolicy implements them. */
public interface SocketAdapterProvider {
    boolean isConscryptSocket(SSLSocket s);

    SocketAdapter findOpenSslSocketAdapter(SSLSocket s) throws NoSuchMethodException;
}
