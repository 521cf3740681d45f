package unnamed;

/** Stand-in for an unidentified no-argument action run by SwitchTask kind 16. */
public interface Action {
    void run();
}
