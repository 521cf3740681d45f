package unnamed;

/** Stand-in for Compose's AnimationSpec (only the type is used). */
public interface AnimationSpec {
}
