/*
 * Collects no interactions, unlike Compose.
 */
package unnamed;

/** Stand-in for Compose's collectIsFocusedAsState. */
public final class InteractionStates {
    public static ValueState collectIsFocused(Interactions interactions, Composer composer, int changed) {
        return interactions.focused;
    }
}
