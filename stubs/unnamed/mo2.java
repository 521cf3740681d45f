package unnamed;

/** Stand-in for an unidentified Compose value that PlayerOverlay.HostContent hands to its host (qm1.g). */
public final class mo2 {
}
