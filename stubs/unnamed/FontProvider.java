package unnamed;

/** Stand-in for androidx.emoji2's font loading under a renamed name: a found provider and its loader (TaskRunnable2 kind 6). */
public final class FontProvider {
    public Loader loader;

    public interface Loader {
        void load(LoadCallback callback);
    }
}
