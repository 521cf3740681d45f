package unnamed;

/** Stand-in for the unidentified source type of AppUtilsKt.awaitSettled (a bundled library type). */
public interface i92 {
}
