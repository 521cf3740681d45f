package unnamed;

/** Stand-in for the bundled library state object AppUtil.instance may hold. */
public class SharedState {
}
