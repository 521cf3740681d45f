package unnamed;

/** Stand-in for Compose's Placeable (renamed; also spelled d62, which extends it): its measured size. */
public abstract class ListElement {
    public int width;
    public int height;
}
