package unnamed;

/** Stand-in for Compose's AnnotatedString.Annotation (renamed): the marker type of text annotations. */
public interface ae {
}
