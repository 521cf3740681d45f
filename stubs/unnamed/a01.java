package unnamed;

/** Placeholder for the unidentified node type DragAndDropTraversal's mode 1 visits: E ends the traversal. */
public class a01 {
    public boolean E;
}
