package unnamed;

/** Stand-in for Compose's Placeable (renamed): only used as a type by the placement lambdas. */
public abstract class ListElement {
}
