package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's NodeCoordinator: the placeable and measurable of one layout node's part of the tree.
 * Nothing is drawn and no pointer-input nodes are recorded here, so a hit test only walks the children.
 * POINTER_INPUT_TYPE (its callers' name) is the semantics source, kind 1; kind 2 is the pointer-input source.
 */
public abstract class NodeCoordinator extends Placeable implements Measurable {
    public static final HitTestTarget POINTER_INPUT_TYPE = HitTestTarget.SEMANTICS;

    public final LayoutNode layoutNode;
    public boolean released;
    /** Where the parent placed this coordinator (packed x and y, as IntOffset). */
    public long position;
    /** The constraints of the current measure. */
    public long measurementConstraints;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract void ensureDelegate();

    public abstract DelegateHost getDelegate();

    public abstract ModifierNode getMeasureState();

    public abstract void hitTestDescendants(HitTestTarget target, long pointer, HitTestResult result, int pointerType, boolean inLayer);

    public abstract void drawContent(long canvas, float alpha, DrawLayer layer);

    public abstract int measureAlignmentLine(AlignmentLine line);

    @Override
    public int V(AlignmentLine line) {
        return measureAlignmentLine(line);
    }

    @Override
    public void c0(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
    }

    /** Whether the pointer (a packed Offset: x float bits high, y low) is within the measured size. */
    public boolean containsPointer(long pointer) {
        float x = Float.intBitsToFloat((int) (pointer >> 32));
        float y = Float.intBitsToFloat((int) pointer);
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    /** The minimum touch target size (a packed Size); no view configuration gives one here, so 0 by 0. */
    public long getTouchSlop() {
        return 0L;
    }

    /** The squared distance of the pointer from the bounds, when within the minimum touch target around them; else infinity. */
    public float distanceTo(long pointer, long minimumTouchTarget) {
        float minWidth = Float.intBitsToFloat((int) (minimumTouchTarget >> 32));
        float minHeight = Float.intBitsToFloat((int) minimumTouchTarget);
        if (width >= minWidth && height >= minHeight) {
            return Float.POSITIVE_INFINITY;
        }
        float padX = Math.max(0f, (minWidth - width) / 2f);
        float padY = Math.max(0f, (minHeight - height) / 2f);
        float x = Float.intBitsToFloat((int) (pointer >> 32));
        float y = Float.intBitsToFloat((int) pointer);
        float dx = Math.max(0f, x < 0 ? -x : x - width);
        float dy = Math.max(0f, y < 0 ? -y : y - height);
        return (padX > 0f || padY > 0f) && dx <= padX && dy <= padY ? dx * dx + dy * dy : Float.POSITIVE_INFINITY;
    }

    /** A pointer in the parent's coordinates, in this coordinator's. */
    public long toChildCoordinates(long pointer) {
        float x = Float.intBitsToFloat((int) (pointer >> 32)) - (int) (position >> 32);
        float y = Float.intBitsToFloat((int) pointer) - (int) position;
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public void hitTestChild(HitTestTarget target, long pointer, HitTestResult result, int pointerType, boolean inLayer) {
        hitTestDescendants(target, pointer, result, pointerType, inLayer);
    }

    /** The first node from getMeasureState on whose kinds meet mask. */
    public ModifierNode findNodeByMask(int mask) {
        for (ModifierNode node = getMeasureState(); node != null; node = node.child) {
            if ((node.kindSet & mask) != 0) {
                return node;
            }
        }
        return null;
    }

    public void drawCoordinator(long canvas, float alpha, DrawLayer layer) {
    }

    public void measureCoordinator(long constraints) {
        measurementConstraints = constraints;
    }

    /** Takes the measure result's size as the measured size. */
    public void setPlacement(MeasureResult result) {
        d0((long) result.width << 32 | (result.height & 0xFFFFFFFFL));
    }

    public void completeMeasure() {
    }
}
