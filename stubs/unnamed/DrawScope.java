package unnamed;

/** Stand-in for Compose's draw-behind callback. */
public interface DrawScope {
}
