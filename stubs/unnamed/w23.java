package unnamed;

/** Stand-in for the unidentified target type of AppUtilsKt.awaitSettled (a bundled library type). */
public interface w23 {
}
