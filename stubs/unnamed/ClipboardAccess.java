package unnamed;

/** Stand-in for Compose UI's ClipboardManager interface. */
public interface ClipboardAccess {
}
