package unnamed;

/** Placeholder for an unidentified library lambda over the player (kind 18). */
public final class BinOp {
    public BinOp(PlayerHandle player, int kind) {
    }
}
