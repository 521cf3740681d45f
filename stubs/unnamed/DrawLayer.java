package unnamed;

/** Stand-in for Compose's GraphicsLayer, which a coordinator draws into; nothing is drawn here. */
public final class DrawLayer {
}
