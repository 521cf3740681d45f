package unnamed;

/** Stand-in for Media3's Clock (no members used). */
public interface Clock {
}
