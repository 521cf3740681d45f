package unnamed;

/** Stand-in for Kotlin's Ref.BooleanRef. */
public class BooleanHolder {
    public boolean value;
}
