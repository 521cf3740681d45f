package unnamed;

/** Stand-in for the bundled Kotlin stdlib's KFunction under its renamed name (a function reference's type). */
public interface st0 {
}
