package unnamed;

/** Stand-in for the Media3 helper class that owns getBufferedPositionMsOrDefault; only its class literal is used. */
public final class PlayerStates {
    private PlayerStates() {
    }
}
