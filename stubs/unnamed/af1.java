package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.lifecycle's LifecycleOwner under its obfuscated name: observers get each lifecycle event. */
public interface af1 {
    void addObserver(Function1 observer);

    void removeObserver(Function1 observer);
}
