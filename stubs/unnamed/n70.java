package unnamed;

/** Stand-in for the unidentified (merged) class whose instance ScreenHandler shares: only its constructor is used. */
public final class n70 {
    public n70(byte kind, boolean flag) {
    }
}
