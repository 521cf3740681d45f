package unnamed;

/** Stand-in for Compose's GraphicsLayerScope (renamed): g and h set scaleX and scaleY. */
public interface dh2 {
    void g(float scaleX);

    void h(float scaleY);
}
