package unnamed;

/** Stand-in for the unidentified listener type ScreenHandler.setListener takes. */
public interface wl2 {
}
