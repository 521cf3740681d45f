package unnamed;

/** Stand-in for Compose's AlignmentLine under its obfuscated name (see AlignmentLine). */
public abstract class h6 extends AlignmentLine {
}
