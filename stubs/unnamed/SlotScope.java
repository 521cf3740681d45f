package unnamed;

/** Placeholder for the unidentified scope whose composable DispatchingLambda kind 6 re-calls (slot); it emits nothing here. */
public class SlotScope {
    public void slot(Object value, ComposableBlock content, Composer composer, int changed) {
    }
}
