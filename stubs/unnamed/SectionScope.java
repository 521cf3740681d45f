package unnamed;

/** Placeholder for the unidentified scope whose composable DispatchingLambda kind 7 re-calls (section); it emits nothing here. */
public class SectionScope {
    public void section(Object value, ComposableBlock content, Composer composer, int changed) {
    }
}
