package unnamed;

/** Stand-in for Compose's slot reader position under its obfuscated name: v the current group, u its end; L, x and i step through groups. */
public abstract class eu2 {
    public int v;
    public int u;

    public abstract void L();

    public abstract boolean x(int group);

    public abstract void i();
}
