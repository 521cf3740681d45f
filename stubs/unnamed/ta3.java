package unnamed;

/** Stand-in for androidx.emoji2's EmojiSpan under its obfuscated name. */
public class ta3 {
}
