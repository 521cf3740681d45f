package unnamed;

/** Stand-in for the unidentified layout type ScreenHandler.createLayout returns. */
public interface y73 {
}
