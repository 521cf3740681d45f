package unnamed;

/** Stand-in for the Compose runtime's slot-table arithmetic: a group's first data slot is field 4 of its record. */
public final class SlotMath {
    private SlotMath() {
    }

    public static int dataAnchor(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
