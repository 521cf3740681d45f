package unnamed;

/** Stand-in for Compose UI's ComposeUiNode constructor and setters under the names NowPlayingContent uses (the same objects as az's). */
public final class UiNodeOps {
    public static final c00 nodeConstructor = az.b;
    public static final xc setMeasurePolicy = az.f;
    public static final xc setResolvedLocals = az.e;
    public static final xc setCompositeKeyHash = az.g;
    public static final q7 applyOnReuse = az.h;
    public static final xc setModifier = az.d;

    private UiNodeOps() {
    }
}
