package unnamed;

/** Stand-in for Compose's PointerIcon (Android's pointer icon type: 1000 is the default arrow). */
public final class PointerIcon {
    public static final PointerIcon Default = new PointerIcon(1000);

    public final int type;

    public PointerIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerIcon && ((PointerIcon) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
