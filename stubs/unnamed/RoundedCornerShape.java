package unnamed;

/** Stand-in for Compose's RoundedCornerShape; nothing is drawn, so it holds nothing. */
public class RoundedCornerShape implements Shape {
    RoundedCornerShape() {
    }
}
