package unnamed;

/** Stand-in for Compose's rememberComposableLambda under its obfuscated holder name (x). */
public final class ka3 {
    private ka3() {
    }

    /** The remembered composable lambda of this slot, holding the latest block. */
    public static zx x(int key, Object block, bu0 composer) {
        Object remembered = composer.Q();
        if (remembered == hz.a) {
            remembered = new zx(key, true, block);
            composer.m0(remembered);
        }
        zx lambda = (zx) remembered;
        lambda.block = block;
        return lambda;
    }
}
