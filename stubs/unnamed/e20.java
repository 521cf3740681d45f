package unnamed;

/** Stand-in for the bundled Kotlin stdlib's Continuation under its renamed name. */
public interface e20 {
}
