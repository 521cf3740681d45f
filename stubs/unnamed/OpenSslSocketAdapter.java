package unnamed;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

/** Stand-in for OkHttp's OpenSSL socket adapter: the real AndroidSocketAdapter over the OpenSSLSocketImpl class found. */
public final class OpenSslSocketAdapter extends AndroidSocketAdapter {
    @SuppressWarnings("unchecked")
    public OpenSslSocketAdapter(Class<?> sslSocketClass) {
        super((Class<? super SSLSocket>) sslSocketClass);
    }
}
