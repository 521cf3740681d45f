package unnamed;

/** Stand-in for Compose's Shape (hr2) under the name LayoutSpec, as AlertDialog takes it. */
public interface LayoutSpec extends hr2 {
}
