package unnamed;

/** Stand-in for Compose's FontWeight under the name ModeSpec (TextWeight and ur0 extend it). */
public abstract class ModeSpec {
}
