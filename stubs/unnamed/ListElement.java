package unnamed;

/** Stand-in for Compose's Placeable (renamed; also spelled Placeable, which extends it): its measured size. */
public abstract class ListElement {
    public int width;
    public int height;
}
