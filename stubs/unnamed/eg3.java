package unnamed;

/** Stand-in for Compose's DragAndDropEvent under its obfuscated name; only held here. */
public final class eg3 {
}
