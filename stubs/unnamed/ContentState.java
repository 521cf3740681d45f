package unnamed;

/** Placeholder for an unidentified argument type of a composable DispatchingLambda re-calls (no caller makes that lambda). */
public final class ContentState {
}
