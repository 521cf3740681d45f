package unnamed;

/** Stand-in for a node update's function type under its obfuscated name (az.h): b(node). */
public interface q7 extends ts0 {
}
