package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's recompose scope as endRestartGroup returns it. The caller hands it
 * its restart block (a two-argument function of composer and changed) through updateScope;
 * recomposition runs that block.
 */
public final class RestartScope {
    private Object block;

    public void updateScope(Object block) {
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    void run(Composer composer, int changed) {
        if (block != null) {
            ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        }
    }
}
