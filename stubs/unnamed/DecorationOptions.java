package unnamed;

/** Stand-in for Material 3's text-field decoration options. */
public final class DecorationOptions {
}
