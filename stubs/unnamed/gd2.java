package unnamed;

import java.util.Random;

/** Stand-in for the bundled Kotlin stdlib's default Random under its renamed name: e is the java.util.Random behind it. */
public final class gd2 {
    private final Random random = new Random();

    public Random e() {
        return random;
    }
}
