package unnamed;

/** Placeholder for the unidentified composable DispatchingLambda kind 3 re-calls (container); it emits nothing here. */
public final class Containers {
    private Containers() {
    }

    public static void container(ContainerOptions options, Modifier modifier, ComposableBlock content, Composer composer, int changed) {
    }
}
