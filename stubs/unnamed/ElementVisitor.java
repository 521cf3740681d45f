package unnamed;

/** Stand-in for the block of ScatterSet.forEach. */
public interface ElementVisitor {
    void visit(Object element);
}
