package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's LayoutNode: its children (in z order too), measure policy, outer coordinator and layout
 * state. delegateSource is its lookahead root, parentData its collapsed semantics.
 */
public class LayoutNode {
    public final RequestQueue children = new RequestQueue(new Object[16]);
    public final NodeWrapper outerWrapper = new NodeWrapper();
    public final NodeChain nodeChain = new NodeChain();
    public MeasurePolicy measurePolicy;
    public Object delegateSource;
    public ParentData parentData;
    public boolean attached;

    public IntrinsicsPolicy getTrackFactory() {
        return new IntrinsicsPolicy(this);
    }

    /** The children's outer coordinators, as the measure policy gets them. */
    public List getMeasureIteration() {
        List measurables = new ArrayList(children.size);
        for (int i = 0; i < children.size; i++) {
            measurables.add(((LayoutNode) children.items[i]).outerWrapper.coordinator);
        }
        return measurables;
    }

    public ParentData getParentData() {
        return parentData;
    }

    public RequestQueue getChildren() {
        return children;
    }

    /** The children in drawing order; no child sets a z index here, so as added. */
    public RequestQueue getZSortedChildren() {
        return children;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Pointer-input hit test from the parent's coordinates. */
    public void hitTest(long pointer, HitTestResult result, int pointerType, boolean inLayer) {
        NodeCoordinator outer = outerWrapper.coordinator;
        outer.hitTestChild(HitTestTarget.POINTER_INPUT, outer.toChildCoordinates(pointer), result, pointerType, inLayer);
    }
}
