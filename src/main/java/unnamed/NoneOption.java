/*
 * A singleton marker that compares equal to any object of exactly this class and has a fixed hash
 * code.
 */
package unnamed;

public final class NoneOption {
    public static final NoneOption INSTANCE = new NoneOption();

    static {
        Flags.flag(1);
        Flags.flag(2);
        Flags.flag(3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || !(obj == null || NoneOption.class != obj.getClass());
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
