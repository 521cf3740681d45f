package unnamed;

import kotlin.random.Random;

/** Stand-in for the bundled Kotlin Random companion under a renamed name. */
public final class RandomSource {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {
    }
}
