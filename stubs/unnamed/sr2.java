package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** Stand-in for kotlinx.coroutines' SharingStarted companion under its obfuscated name: a is Eagerly. */
public final class sr2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private sr2() {
    }
}
