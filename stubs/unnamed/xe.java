package unnamed;

/** Stand-in for androidx.emoji2's EmojiProcessor under its obfuscated name: Z searches text for emoji and hands them to the callback, which it returns (no emoji data here). */
public final class xe {
    public Object Z(CharSequence text, int start, int end, int maxEmoji, boolean checkSurrogates, Object callback) {
        return callback;
    }
}
