package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's ComposableLambda (also ContentOwner): a composable block under its own restart
 * group, callable with (composer, changed) or (scope, composer, changed). The block is a two- or
 * three-argument function; the restart scope re-runs the block that is current then.
 */
public class ComposableContent implements ContentOwner, Function3 {
    public final int key;
    public Object block;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = block instanceof Function3
                ? ((Function3<Object, Object, Object, Object>) block).invoke(scope, c, changed)
                : ((Function2<Object, Object, Object>) block).invoke(c, changed);
        RestartScope restart = c.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (c2, changed2) -> invoke(scope, c2, changed2));
        }
        return result;
    }
}
