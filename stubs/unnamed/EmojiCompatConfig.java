package unnamed;

/** Stand-in for androidx.emoji2's font loading under a renamed name: the config whose source finds the font provider (TaskRunnable2 kind 6). */
public final class EmojiCompatConfig {
    public Object source;
}
