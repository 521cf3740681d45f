package unnamed;

/** Stand-in for an unidentified Compose value that PlayerOverlay.HostStyledContent hands to its host (qm1.h). */
public final class c43 {
}
