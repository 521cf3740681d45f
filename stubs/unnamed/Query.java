package unnamed;

/** Stand-in for a bundled library internal under a renamed name (TaskRunnable2 kind 7). */
public final class Query {
}
