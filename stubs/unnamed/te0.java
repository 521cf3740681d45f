package unnamed;

/** Stand-in for Compose's DragAndDropNode under its obfuscated name: B whether it is attached, D its target in the current session. */
public class te0 {
    public boolean B;
    public Object D;
}
