package unnamed;

/** Stand-in for Compose's offset mapping of a Rect. */
public interface RectTransform {
    Bounds map(Bounds bounds);
}
