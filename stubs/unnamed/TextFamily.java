package unnamed;

/** Stand-in for Compose's FontFamily under a descriptive name: its name only. */
public final class TextFamily {
    public final String name;

    public TextFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
