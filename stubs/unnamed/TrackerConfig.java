package unnamed;

/** Placeholder for the unidentified first argument of PairedFunction2 kind 0's composable (Config in the first commit; the app's Config is another thing). */
public final class TrackerConfig {
}
