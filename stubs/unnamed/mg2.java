package unnamed;

/** Stand-in for Compose's ResolvedTextDirection under its obfuscated name. */
public enum mg2 {
    Ltr,
    Rtl
}
