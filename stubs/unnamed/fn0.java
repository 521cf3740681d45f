package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's node key-hash update under its obfuscated holder name (J). */
public class fn0 {
    /** Sets the key hash through setter when it changed, then runs the update block on the node. */
    public static void J(int hash, Composer composer, Function2 setter, Composer updater, Function1 update) {
        if (composer.getInserting() || !Integer.valueOf(hash).equals(composer.rememberedValue())) {
            composer.updateRememberedValue(hash);
            composer.b(setter, hash);
        }
        updater.b((Function2) (node, unit) -> update.invoke(node), Unit.INSTANCE);
    }
}
