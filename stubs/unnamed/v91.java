package unnamed;

/** Stand-in for Compose's KeyboardActions under its obfuscated name: the action run on the keyboard's action key. */
public final class v91 {
    public final ts0 action;

    public v91(ts0 action, int defaults) {
        this.action = action;
    }
}
