package unnamed;

/** Stand-in for Compose UI's outline-caching draw node: its shape and the outline made from it. */
public class OutlineNode {
    public Shape shape;
    public Object outline;

    /** Compose's Shape as this node calls it. */
    public interface Shape {
        Object createOutline(long size, Object layoutDirection, Object density);
    }
}
