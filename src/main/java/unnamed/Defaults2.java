package unnamed;

public abstract class Defaults2 {
    /**
     * One shared instance made with 0; every user sees the same object.
     */
    public static final av1 DEFAULT = new av1(0);
}
