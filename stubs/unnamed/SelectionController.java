package unnamed;

/** Stand-in for Compose text's SelectionManager as SwitchTask kind 22 reads it. */
public interface SelectionController {
    Range selection();

    HandleKind draggingHandle();

    /** The selection's start and end anchors. */
    interface Range {
        Object getStart();

        Object getEnd();
    }
}
