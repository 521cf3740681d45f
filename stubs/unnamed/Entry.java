package unnamed;

/** Stand-in for a Media3 transformer internal under a renamed name: fills an export result (TaskRunnable2 default kind). */
public class Entry {
    public static void populate(MuxerFormat format, ItemList items, String first, String second) {
    }
}
