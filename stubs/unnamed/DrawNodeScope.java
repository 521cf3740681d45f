package unnamed;

/** Stand-in for Compose UI's content draw scope as SwitchTask reads it. */
public interface DrawNodeScope {
    DrawScope getDrawScope();

    Object getLayoutDirection();

    /** The canvas draw scope: its draw parameters. */
    interface DrawScope {
        DrawParams getDrawParams();
    }

    /** The draw parameters: the packed size. */
    interface DrawParams {
        long size();
    }
}
