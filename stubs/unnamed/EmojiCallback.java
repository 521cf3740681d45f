package unnamed;

/** Stand-in for androidx.emoji2's font loading under a renamed name: the load callback (TaskRunnable2 kind 6). */
public interface EmojiCallback {
    void fail(Throwable error);
}
