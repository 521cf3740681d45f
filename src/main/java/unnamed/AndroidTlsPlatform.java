/*
 * Supplies TLS behaviour on Android Q and later on top of OkHttp's Platform. The constructor
 * builds a fixed list of socket adapters that report themselves supported. Later calls that
 * configure TLS extensions or read the negotiated protocol go to the first adapter that matches
 * the socket. Certificate chain cleaning prefers the platform trust-manager extensions and falls
 * back to a basic cleaner built from the trust root index. Cleartext checks defer to the system
 * network security policy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidTlsPlatform extends Platform {
    /**
     * Computed once at class load: true only when running on Android with SDK level Q or higher.
     */
    public static final boolean isSupported;
    /**
     * Holds the adapters that passed isSupported at construction, in priority order. Every lookup
     * takes the first match, so changing the order changes which adapter handles a socket.
     */
    public final ArrayList providers;

    static {
        boolean z = false;
        if (Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            z = true;
        }
        isSupported = z;
    }

    public AndroidTlsPlatform() {
        SocketAdapter[] platformAdapterArr = new SocketAdapter[4];
        // The built-in adapter is created only on Android Q or later; it goes ahead of the
        // provider-backed adapters.
        platformAdapterArr[0] = (Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new Android10SocketAdapter() : null;
        // Each of these wraps a provider factory from OkHttp instead of a ready adapter; the order
        // is Play provider, then Conscrypt, then BouncyCastle.
        platformAdapterArr[1] = new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        platformAdapterArr[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        platformAdapterArr[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        ArrayList arrayList = ArrayUtils.asList(platformAdapterArr);
        ArrayList arrayList2 = new ArrayList();
        // Keeps only the adapters whose isSupported returns true, in their original order.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            if (((SocketAdapter) next).isSupported()) {
                arrayList2.add(next);
            }
        }
        this.providers = arrayList2;
    }

    @Override // unnamed.TlsPlatform
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        AndroidCertificateChainCleaner androidCertificateChainCleaner = null;
        // X509TrustManagerExtensions rejects unsupported trust manager types with
        // IllegalArgumentException; that case falls through to the basic cleaner instead of
        // failing.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            androidCertificateChainCleaner = new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        // Without platform extensions, builds a BasicCertificateChainCleaner from the trust
        // manager's root index.
        return androidCertificateChainCleaner != null ? androidCertificateChainCleaner : new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager));
    }

    @Override // unnamed.TlsPlatform
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        ArrayList providers = this.providers;
        int size = providers.size();
        int i = 0;
        Object obj;
        // Linear scan that stops at the first adapter whose matchesSocket accepts the socket; with
        // no match, or an empty list, obj ends as null.
        do {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = providers.get(i);
            i++;
        } while (!((SocketAdapter) obj).matchesSocket(sslSocket));
        SocketAdapter platformAdapter = (SocketAdapter) obj;
        // When no adapter matches, TLS extensions are left unconfigured and no error is raised.
        if (platformAdapter != null) {
            platformAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override // unnamed.TlsPlatform
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        ArrayList providers = this.providers;
        int size = providers.size();
        int i = 0;
        Object obj;
        do {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = providers.get(i);
            i++;
        } while (!((SocketAdapter) obj).matchesSocket(sslSocket));
        SocketAdapter platformAdapter = (SocketAdapter) obj;
        // Uses the same first-match scan as configureTlsExtensions, so the protocol is read by the
        // adapter that configured the socket.
        if (platformAdapter != null) {
            return platformAdapter.getSelectedProtocol(sslSocket);
        }
        // Null means no adapter claimed the socket, so no negotiated protocol is known.
        return null;
    }

    @Override // unnamed.TlsPlatform
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // Throws NullPointerException on a null hostname before the policy is queried.
        hostname.getClass();
        return NetworkPolicyHelper.isCleartextPermitted(NetworkSecurityPolicy.getInstance(), hostname);
    }
}
