package unnamed;

/** Stand-in for Compose UI's pointer-input modifier element under a descriptive name; no pointer events arrive, so it adds nothing. */
public final class PointerHandler extends Modifier {
    public PointerHandler(PointerBlock block) {
        super(new Object[0]);
    }
}
