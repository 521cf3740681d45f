package unnamed;

/** Stand-in for Compose's AlignmentLine; a line's value is Integer.MIN_VALUE where it is absent. */
public abstract class AlignmentLine {
}
