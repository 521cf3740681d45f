package unnamed;

/** Stand-in for Compose's SelectionLayout under its obfuscated name: a start handle, f/j start and end selectable ids, e/k start and end infos, l cross status. */
public interface fo2 {
    boolean a();

    int f();

    int j();

    SelectableInfo e();

    SelectableInfo k();

    CrossStatus l();
}
