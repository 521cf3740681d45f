package unnamed;

/** Stand-in for Compose's FontWeight under a descriptive name; ur0 (its obfuscated name) extends it and holds the weight. */
public abstract class TextWeight extends ModeSpec {
}
