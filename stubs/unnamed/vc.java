package unnamed;

/** Stand-in for a bundled Compose type shared by the remember marker hz.a and the arrangements rh.f/rh.h. */
public interface vc {
}
