package unnamed;

/** Stand-in for the unidentified item class whose instances FactoryProvider supplies. */
public final class JobItem {
}
