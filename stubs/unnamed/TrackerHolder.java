package unnamed;

/** Placeholder for the unidentified second argument of PairedFunction2 kind 0's composable (Holder in the first commit; the Media3 Holder is another thing). */
public final class TrackerHolder {
}
