package unnamed;

/** Placeholder for an unidentified library helper reading the player's duration; unused, so it only fails. */
public final class PlayerQueries {
    private PlayerQueries() {
    }

    public static long durationOf(PlayerHandle player) {
        throw new UnsupportedOperationException();
    }
}
