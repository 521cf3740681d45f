package unnamed;

/** Stand-in for an unidentified Compose value that LayerContentLambda hands to ue.b. */
public final class h73 {
}
