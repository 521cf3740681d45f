package unnamed;

/** Stand-in for Media3's Format (renamed); no members used here. */
public class bs0 {
}
