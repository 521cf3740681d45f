/*
 * A traversal visitor whose behaviour depends on mode, set by the constructor used. Mode 0 visits
 * te0 nodes: it skips the subtree of any node whose B is false and clears D on the others. Mode 1
 * visits a01 nodes and can stop the walk and clear the shared flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DragAndDropTraversal extends Lambda<Object> implements Function1<Object, Object> {
    public final byte mode;
    public final Ref.BooleanRef flag;

    /**
     * source and node are not stored; only flag is kept, and mode is fixed at 0.
     */
    public DragAndDropTraversal(eg3 source, te0 node, Ref.BooleanRef flag) {
        super(1);
        this.mode = 0;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        // Continuing is the default result; each branch overrides it only for its special case.
        f93 cancelTraversal = f93.ContinueTraversal;
        Ref.BooleanRef f = flag;
        switch (mode) {
            case 0:
                te0 te0 = (te0) object;
                if (!te0.B) {
                    cancelTraversal = f93.SkipSubtreeAndContinueTraversal;
                } else {
                    if (te0.D != null) {
                        // A non-null D is reported to m51.b with this message before it is cleared
                        // below.
                        m51.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    te0.D = null;
                    f.element = f.element;
                }
                return cancelTraversal;
            default:
                a01 isCancelled = (a01) object;
                // The first a01 with E set clears f.element and stops the traversal.
                if (isCancelled.E) {
                    f.element = false;
                    cancelTraversal = f93.CancelTraversal;
                }
                return cancelTraversal;
        }
    }

    /**
     * Mode 1 instance; flag is shared with the caller, which reads it after the walk.
     */
    public DragAndDropTraversal(Ref.BooleanRef flag) {
        super(1);
        this.mode = 1;
        this.flag = flag;
    }
}
