package unnamed;

/** Stand-in for Compose's LayoutDirection (renamed). */
public enum ka1 {
    Ltr,
    Rtl
}
