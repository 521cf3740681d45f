package unnamed;

/** Stand-in for the unidentified anchor a TimedEntry keeps. */
public final class Anchor {
}
