package unnamed;

/** Stand-in for androidx.collection's ScatterSet as SwitchTask kind 20 reads it: elements and metadata words. */
public class PackedSet {
    public Object[] elements;
    public long[] metadata;
}
