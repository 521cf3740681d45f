package unnamed;

/** Stand-in for Compose's FontWeight: NORMAL, MEDIUM, SEMI_BOLD and BOLD. */
public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);

    public final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}
