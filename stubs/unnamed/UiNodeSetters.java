package unnamed;

/** Stand-in for Compose UI's ComposeUiNode constructor and setters under two more spellings (the same objects as az's). */
public final class UiNodeSetters {
    public static final c00 nodeFactory = az.b;
    public static final c00 CONSTRUCTOR = az.b;
    public static final xc setMeasurePolicy = az.f;
    public static final xc SET_MEASURE_POLICY = az.f;
    public static final xc setCompositionLocalMap = az.e;
    public static final xc SET_LOCAL_VALUES = az.e;
    public static final xc setCompositeKeyHash = az.g;
    public static final xc SET_KEY_HASH = az.g;
    public static final q7 applyLocalUpdates = az.h;
    public static final q7 UPDATE_NODE = az.h;
    public static final xc setModifier = az.d;
    public static final xc SET_MODIFIER = az.d;

    private UiNodeSetters() {
    }
}
