package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's recompose scope as endRestartGroup returns it. The caller stores
 * its restart block (a two-argument function of composer and changed) in whichever field it spells;
 * recomposition runs that block.
 */
public final class de2 extends RestartScope {
    public Object d;
    public Object updateBlock;
    public Object updateScopeBlock;
    public Object updateScope;

    public void e(Object block) {
        d = block;
    }

    @SuppressWarnings("unchecked")
    void run(Composer composer, int changed) {
        Object b = d != null ? d : block != null ? block : updateBlock != null ? updateBlock : updateScopeBlock != null ? updateScopeBlock : updateScope;
        if (b != null) {
            ((Function2<Object, Object, Object>) b).invoke(composer, changed);
        }
    }
}
