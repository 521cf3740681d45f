package unnamed;

/** Stand-in for Compose's IntState under a descriptive name. */
public interface IntState {
    int getIntValue();
}
