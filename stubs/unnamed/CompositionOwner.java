package unnamed;

import java.util.List;

/** Stand-in for the Compose runtime's inspection-table owner: its composition's slot table, extra entries and tag. */
public interface CompositionOwner {
    Composition getComposition();

    /** The composition as SwitchTask kind 5 reads it. */
    interface Composition {
        SlotStore getSlotTable();

        List<?> extraEntries();

        Object getTag();
    }

    /** The slot table. */
    interface SlotStore {
        int getGroupsSize();

        SlotReader openReader();
    }

    /** A slot table reader: groups are five ints each. */
    interface SlotReader {
        boolean isNode(int group);

        Object node(int group);

        int[] getGroups();

        int getGroupsSize();

        int getSlotsSize();

        Object slot(int group, int index);

        void close();
    }
}
