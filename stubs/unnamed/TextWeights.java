package unnamed;

/** Stand-in for Compose's FontWeight constants under descriptive names: Normal (400), Medium (500) and Bold (700). */
public final class TextWeights {
    public static final TextWeight REGULAR = new ur0(400);
    public static final TextWeight MEDIUM = ur0.r;
    public static final TextWeight STRONG = new ur0(700);

    private TextWeights() {
    }
}
