package unnamed;

/** Stand-in for Compose's AlignmentLine (also spelled h6, which extends it); a line's value is Integer.MIN_VALUE where it is absent. */
public abstract class AlignmentLine {
}
