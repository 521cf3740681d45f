package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's snapshot mutation policies under their obfuscated name: G is structural equality; o is the kind a text selection adjustment reads (10: by word). */
public final class iw1 {
    public static final iw1 G = new iw1(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> policy;

    private iw1(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    public int o;
}
