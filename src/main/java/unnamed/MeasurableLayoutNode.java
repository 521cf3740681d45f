/*
 * Acts as the coordinator for a layout node's own content. It measures through the node's measure
 * policy and answers intrinsic queries through the node's intrinsics policy. It hit-tests children
 * from the top of the z order down, and gets alignment lines from an optional delegate or by
 * forcing a lookahead remeasure. The delegate exists from construction only when the node has a
 * delegate source; otherwise ensureDelegate creates it on demand. After drawing, the node is
 * marked drawn unless the coordinator was released meanwhile.
 */
package unnamed;

public final class MeasurableLayoutNode extends NodeCoordinator {
    /**
     * Built once at class load with a solid palette, full alpha and blend mode 1, and shared by
     * every instance.
     */
    public static final Style sharedStyle;
    /**
     * Owned by this coordinator: its aggregate child mask starts at 0 and its owner points back
     * here.
     */
    public final MeasureState measureState;
    /**
     * Null means alignment lines are computed through the node's layout delegate instead.
     */
    public DelegatingLayoutNode delegate;

    public MeasurableLayoutNode(LayoutNode layoutNode) {
        super(layoutNode);
        MeasureState measureState = new MeasureState();
        measureState.aggregateChildMask = 0;
        this.measureState = measureState;
        measureState.owner = this;
        this.delegate = layoutNode.delegateSource != null ? new DelegatingLayoutNode(this) : null;
    }

    @Override // unnamed.NodeCoordinator
    public final void ensureDelegate() {
        // Idempotent: only the first call creates a delegate, and later calls keep that instance.
        if (this.delegate == null) {
            this.delegate = new DelegatingLayoutNode(this);
        }
    }

    @Override // unnamed.NodeCoordinator
    public final DelegateHost getDelegate() {
        return this.delegate;
    }

    @Override // unnamed.NodeCoordinator
    public final int minIntrinsicHeight(int i) {
        // Asks the node's intrinsics policy using the node's outermost coordinator rather than
        // this one, together with the current measure iteration. The other three intrinsic methods
        // follow the same pattern.
        IntrinsicsPolicy trackFactory = this.layoutNode.getTrackFactory();
        return trackFactory.getPolicy().minIntrinsicHeight((NodeCoordinator) ((LayoutNode) trackFactory.layoutNode).outerWrapper.coordinator, ((LayoutNode) trackFactory.layoutNode).getMeasureIteration(), i);
    }

    @Override // unnamed.NodeCoordinator
    public final ModifierNode getMeasureState() {
        return this.measureState;
    }

    @Override // unnamed.NodeCoordinator
    public final void hitTestDescendants(HitTestTarget hitTestTarget, long j, HitTestResult hitTestResult, int i, boolean z) {
        boolean z2;
        boolean z3;
        boolean z4;
        HitTestTarget hitTestTarget2 = hitTestTarget;
        HitTestResult hitTestResult2 = hitTestResult;
        // Target kind 2 always proceeds. Other kinds proceed only when the node has no parent data
        // or that data is not attached; otherwise nothing is recorded.
        int i2 = hitTestTarget2.kind;
        LayoutNode layoutNode = this.layoutNode;
        switch (i2) {
            case 2:
                z2 = true;
                break;
            default:
                ParentData parentData = layoutNode.getParentData();
                z2 = !(parentData != null && parentData.isAttached);
                break;
        }
        if (!z2) {
            return;
        }
        // A point inside the bounds is a hit. Outside, when i is 1 and distanceTo with the touch
        // slop is finite, it still counts, but z is cleared for the child tests.
        if (containsPointer(j)) {
            z3 = true;
        } else {
            if (i == 1 && Float.isFinite(distanceTo(j, getTouchSlop()))) {
                z3 = true;
                z = false;
            } else {
                z3 = false;
            }
        }
        if (z3) {
            // Saves the result depth so it can be restored after the children loop, which may move
            // it.
            int i3 = hitTestResult2.depth;
            RequestQueue zSortedChildren = layoutNode.getZSortedChildren();
            Object[] objArr = zSortedChildren.items;
            // Walks the z-sorted children from last to first, so the topmost child is tested
            // first.
            for (int i4 = zSortedChildren.size - 1; i4 >= 0; i4--) {
                LayoutNode layoutNode2 = (LayoutNode) objArr[i4];
                if (layoutNode2.isAttached()) {
                    // Kind 2 lets the child run its own hitTest. Other kinds map the point into
                    // the child's coordinates and test only the pointer-input type through the
                    // child's outer coordinator, passing 1.
                    switch (hitTestTarget2.kind) {
                        case 2:
                            layoutNode2.hitTest(j, hitTestResult2, i, z);
                            break;
                        default:
                            NodeWrapper nodeWrapper = layoutNode2.outerWrapper;
                            long j2 = ((NodeCoordinator) nodeWrapper.coordinator).toChildCoordinates(j);
                            ((NodeCoordinator) nodeWrapper.coordinator).hitTestChild(NodeCoordinator.POINTER_INPUT_TYPE, j2, hitTestResult2, 1, z);
                            break;
                    }
                    long distance = hitTestResult2.getDistance();
                    // The check below runs only for a distance whose x is negative, valid and
                    // finite; any other distance moves on to the next sibling.
                    if (!(HitDistance.getX(distance) < 0.0f) || !HitDistance.isValid(distance) || HitDistance.isInfinite(distance)) {
                        continue;
                    } else {
                        search:
                        switch (hitTestTarget2.kind) {
                            case 2:
                                NodeCoordinator nodeCoordinator = (NodeCoordinator) layoutNode2.outerWrapper.coordinator;
                                nodeCoordinator.getClass();
                                // For kind 2, finds the first attached node of kind 16 in the
                                // child's coordinator chain, then scans that node and the nodes
                                // after it for a pointer-input hit target.
                                ModifierNode findNodeByMask = nodeCoordinator.findNodeByMask(NodeKind.calculateMask(16));
                                if (findNodeByMask == null || !findNodeByMask.isAttached) {
                                    z4 = false;
                                    break;
                                } else {
                                    if (!findNodeByMask.node.isAttached) {
                                        Preconditions.fail("visitLocalDescendants called on an unattached node");
                                    }
                                    ModifierNode modifierNode = findNodeByMask.node;
                                    // The aggregate child mask shows whether any node from here
                                    // down has kind 16; without that bit the scan is skipped and
                                    // the result is false.
                                    if ((modifierNode.aggregateChildMask & 16) != 0) {
                                        while (modifierNode != null) {
                                            if ((modifierNode.kindSet & 16) != 0) {
                                                ModifierNode modifierNode2 = modifierNode;
                                                RequestQueue requestQueue = null;
                                                while (modifierNode2 != null) {
                                                    if (modifierNode2 instanceof PointerInputNode) {
                                                        if (((PointerInputNode) modifierNode2).isHitTarget()) {
                                                            // A hit target sets depth to the index of the last
                                                            // recorded hit and lets the sibling loop go on to
                                                            // the next child.
                                                            hitTestResult2.depth = hitTestResult2.hits.size - 1;
                                                            z4 = true;
                                                            break search;
                                                        }
                                                    } else if ((modifierNode2.kindSet & 16) != 0 && (modifierNode2 instanceof DelegatingNode)) {
                                                        ModifierNode modifierNode3 = ((DelegatingNode) modifierNode2).delegate;
                                                        int i5 = 0;
                                                        while (modifierNode3 != null) {
                                                            if ((modifierNode3.kindSet & 16) != 0) {
                                                                i5++;
                                                                if (i5 == 1) {
                                                                    modifierNode2 = modifierNode3;
                                                                } else {
                                                                    if (requestQueue == null) {
                                                                        requestQueue = new RequestQueue(new ModifierNode[16]);
                                                                    }
                                                                    // On the second match the first match, still held in
                                                                    // modifierNode2, is moved onto the stack so that it
                                                                    // is not lost.
                                                                    if (modifierNode2 != null) {
                                                                        requestQueue.add(modifierNode2);
                                                                        modifierNode2 = null;
                                                                    }
                                                                    requestQueue.add(modifierNode3);
                                                                }
                                                            }
                                                            modifierNode3 = modifierNode3.child;
                                                        }
                                                        // With exactly one matching delegate, that delegate
                                                        // is inspected next without touching the stack.
                                                        if (i5 == 1) {
                                                            continue;
                                                        }
                                                    }
                                                    // Otherwise the scan continues with the next node
                                                    // popped from the stack.
                                                    modifierNode2 = NodeStack.pop(requestQueue);
                                                }
                                            }
                                            modifierNode = modifierNode.child;
                                        }
                                    }
                                    z4 = false;
                                    break;
                                }
                            default:
                                z4 = false;
                                break;
                        }
                        // No hit target found, or a target kind other than 2: stop testing the
                        // remaining, lower siblings.
                        if (!z4) {
                            break;
                        }
                    }
                }
            }
            // Restores the depth saved before the children were tested.
            hitTestResult2.depth = i3;
        }
    }

    @Override // unnamed.NodeCoordinator
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy trackFactory = this.layoutNode.getTrackFactory();
        return trackFactory.getPolicy().maxIntrinsicHeight((NodeCoordinator) ((LayoutNode) trackFactory.layoutNode).outerWrapper.coordinator, ((LayoutNode) trackFactory.layoutNode).getMeasureIteration(), i);
    }

    @Override // unnamed.NodeCoordinator
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy trackFactory = this.layoutNode.getTrackFactory();
        return trackFactory.getPolicy().maxIntrinsicWidth((NodeCoordinator) ((LayoutNode) trackFactory.layoutNode).outerWrapper.coordinator, ((LayoutNode) trackFactory.layoutNode).getMeasureIteration(), i);
    }

    @Override // unnamed.NodeCoordinator
    public final void drawContent(long j, float f, DrawLayer floatSetter) {
        drawCoordinator(j, f, floatSetter);
        if (this.released) {
            return;
        }
        // If drawCoordinator released this coordinator, the layout delegate is not marked drawn.
        this.layoutNode.nodeChain.layoutDelegate.markDrawn();
    }

    @Override // unnamed.NodeCoordinator
    public final ListElement measure(long j) {
        measureCoordinator(j);
        LayoutNode layoutNode = this.layoutNode;
        RequestQueue children = layoutNode.getChildren();
        Object[] objArr = children.items;
        int i = children.size;
        // Clears every child's measuredByParent mark to NotUsed before the measure policy runs, so
        // no mark from an earlier pass survives into this one.
        for (int i2 = 0; i2 < i; i2++) {
            ((LayoutNode) objArr[i2]).nodeChain.layoutDelegate.measuredByParent = UsageState.NotUsed;
        }
        // The policy gets this coordinator, the node's measure iteration and the constraints j;
        // its result becomes the placement before completeMeasure runs.
        setPlacement(layoutNode.measurePolicy.measure(this, layoutNode.getMeasureIteration(), j));
        completeMeasure();
        return this;
    }

    @Override // unnamed.NodeCoordinator
    public final int minIntrinsicWidth(int i) {
        IntrinsicsPolicy trackFactory = this.layoutNode.getTrackFactory();
        return trackFactory.getPolicy().minIntrinsicWidth((NodeCoordinator) ((LayoutNode) trackFactory.layoutNode).outerWrapper.coordinator, ((LayoutNode) trackFactory.layoutNode).getMeasureIteration(), i);
    }

    @Override // unnamed.NodeCoordinator
    public final int measureAlignmentLine(AlignmentLine alignmentLine) {
        DelegatingLayoutNode delegatingLayoutNode = this.delegate;
        // An existing delegate answers alignment lines; the layout-delegate path below is used
        // only without one.
        if (delegatingLayoutNode != null) {
            return delegatingLayoutNode.measureAlignmentLine(alignmentLine);
        }
        LayoutNode layoutNode = this.layoutNode;
        LayoutDelegate layoutDelegate = layoutNode.nodeChain.layoutDelegate;
        AlignmentLines alignmentLines = layoutDelegate.alignmentLines;
        // Unless the layout delegate is deferred: during a Measuring pass this requests
        // measurement, and if lines are already being calculated it also marks measure and layout
        // pending. In any other state it requests layout only.
        if (!layoutDelegate.deferred) {
            if (layoutDelegate.measurePass.state == LayoutState.Measuring) {
                alignmentLines.requiresMeasure = true;
                if (alignmentLines.isCalculating) {
                    layoutDelegate.measurePending = true;
                    layoutDelegate.layoutPending = true;
                }
            } else {
                alignmentLines.requiresLayout = true;
            }
        }
        IntrinsicMeasureScope measurePassScope = layoutDelegate.getMeasurePassScope();
        // Forces the lookahead flag to true for the remeasure and then restores the caller's
        // value.
        boolean z = measurePassScope.isLookAhead;
        measurePassScope.isLookAhead = true;
        layoutDelegate.remeasure();
        measurePassScope.isLookAhead = z;
        Integer num = (Integer) alignmentLines.values.get(alignmentLine);
        // Integer.MIN_VALUE when the line still has no value after the remeasure.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    static {
        Style create = Paints.create();
        create.setPaint(Palette.SOLID);
        create.setAlpha(1.0f);
        create.setBlendMode(1);
        sharedStyle = create;
    }
}
