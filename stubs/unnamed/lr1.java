package unnamed;

/** Stand-in for Compose's Modifier.Node under its obfuscated name (see ModifierNode). */
public abstract class lr1 extends Node {
}
