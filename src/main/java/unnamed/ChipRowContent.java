package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

/**
 * A chip row's content (settings screen): the description, then one chip per option (a pair of key and
 * label), the one whose key is the stored value selected; a click hands the chip's key to onChange.
 * Kind 3 has text keys, kind 4 Boolean keys.
 */
public final class ChipRowContent implements Function2 {
    private final String description;
    private final Object value;
    private final List options;
    private final Function1 onChange;

    public ChipRowContent(String description, String value, List options, Function1 onChange, byte kind) {
        this.description = description;
        this.value = value;
        this.options = options;
        this.onChange = onChange;
    }

    public ChipRowContent(String description, List options, Boolean value, Function1 onChange, byte kind) {
        this.description = description;
        this.value = value;
        this.options = options;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            chips(options, value, onChange, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A flow row of one chip per option (Pair of key and label); selected is the key shown as chosen. */
    static void chips(List options, Object selected, Function1 onSelect, Composer composer) {
        w71.d(null, new gf(8.0F, new u50((byte) 2)), null, null, 0, 0, ComposableLambdas.rememberComposableLambda(-1527018349, (Function3) (scope, c, ch) -> {
            for (Object item : options) {
                Pair option = (Pair) item;
                zt.b(Objects.equals(option.getFirst(), selected), () -> onSelect.invoke(option.getFirst()), ComposableLambdas.rememberComposableLambda(402178124, (Function2) (c2, ch2) -> {
                    TextComposables.text((String) option.getSecond(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, (Composer) c), Modifier.Companion, false, null, null, null, null, (Composer) c, 0);
            }
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
    }
}
