package unnamed;

/** Placeholder for the unidentified composable DispatchingLambda kind 5 re-calls (item); it emits nothing here. */
public final class Items {
    private Items() {
    }

    public static void item(ItemModel model, Object first, int value, Object second, Composer composer, int changed) {
    }
}
