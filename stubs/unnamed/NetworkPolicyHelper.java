package unnamed;

import android.security.NetworkSecurityPolicy;

/** Stand-in for the shrinker's outlined call NetworkSecurityPolicy.isCleartextTrafficPermitted(String). */
public final class NetworkPolicyHelper {
    private NetworkPolicyHelper() {
    }

    public static boolean isCleartextPermitted(NetworkSecurityPolicy policy, String hostname) {
        return policy.isCleartextTrafficPermitted(hostname);
    }
}
