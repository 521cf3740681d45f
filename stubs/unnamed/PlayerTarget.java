package unnamed;

/** Stand-in for Media3's PlayerMessage.Target: the receiver of a player message (no members used). */
public interface PlayerTarget {
}
