package unnamed;

/** Stand-in for the bundled Kotlin Ref.BooleanRef under its obfuscated name: o is the element. */
public final class te2 {
    public boolean o;
}
