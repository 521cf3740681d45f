package unnamed;

/** Stand-in for Compose UI's text toolbar piece under a renamed name: the menu to show (TaskRunnable2 kind 1). */
public final class ActionSpec {
}
