package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the player's display modes, cycled in order. */
public enum DisplayMode {
    FIT, FILL, STRETCH;

    public static final List<DisplayMode> options = Arrays.asList(values());
}
