package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified suspend block that AppUtilsKt.awaitSettled hands to w71.w. */
public final class cj1 {
    public cj1(i92 source, w23 target, Continuation continuation) {
    }
}
