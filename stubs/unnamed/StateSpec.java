package unnamed;

/** Stand-in for Compose's TextStyle under the name StateSpec (ContentStyle and o53 extend it). */
public abstract class StateSpec {
}
