package unnamed;

/** Stand-in for Compose's TextStyle under the name ContentStyle (see StateSpec; o53 extends it). */
public abstract class ContentStyle extends StateSpec {
}
