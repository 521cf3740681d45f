package unnamed;

/** Stand-in for androidx.lifecycle's LifecycleOwner under its obfuscated name: observers get each lifecycle event. */
public interface af1 {
    void addObserver(ts0 observer);

    void removeObserver(ts0 observer);
}
