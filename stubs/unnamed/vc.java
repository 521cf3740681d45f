package unnamed;

/** Stand-in for Compose's Arrangement type under its obfuscated name, as the arrangements rh.f/rh.h are. */
public interface vc {
}
