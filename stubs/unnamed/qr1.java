package unnamed;

/** Stand-in for Compose's ModifierNodeElement under its obfuscated name: j is create, k update. */
public abstract class qr1 extends ModifierNodeElement {
    public abstract ModifierNode j();

    public void k(ModifierNode node) {
        if (node instanceof lr1) {
            k((lr1) node);
        }
    }

    public void k(lr1 node) {
    }

    @Override
    public final ModifierNode create() {
        return j();
    }

    @Override
    public final void update(ModifierNode node) {
        k(node);
    }

    @Override
    public final void update(Node node) {
        k(node);
    }
}
