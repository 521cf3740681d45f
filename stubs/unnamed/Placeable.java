package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Placeable: d0 setMeasuredSize, V get(alignment line), c0 placeAt. */
public abstract class Placeable extends ListElement {
    /** Takes the packed size (width in the high 32 bits, height in the low). */
    public void d0(long size) {
        width = (int) (size >> 32);
        height = (int) size;
    }

    public abstract int V(AlignmentLine line);

    public abstract void c0(long position, float zIndex, Function1 layerBlock);
}
