package unnamed;

import java.util.List;

/** Stand-in for the Compose runtime's inspection helper that lists the source path to a group or slot; no source information is kept here. */
public final class Helpers {
    private Helpers() {
    }

    public static List<Object> collectPath(CompositionOwner.SlotReader reader, int group, Integer slot) {
        return EmptyListHolder.instance;
    }
}
