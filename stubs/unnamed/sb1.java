package unnamed;

/** Stand-in for the bundled Kotlin stdlib's Lazy under its renamed name. */
public interface sb1 {
    Object getValue();
}
