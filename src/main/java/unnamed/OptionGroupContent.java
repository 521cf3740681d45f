package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

/** An option group's content (kind 3): a chip per option (Pair of key and label), the one whose key is selected chosen, then the extra content. */
public final class OptionGroupContent implements Function3 {
    private final List options;
    private final Function2 extraContent;
    private final String selected;
    private final Function1 onSelect;

    public OptionGroupContent(List options, Function2 extraContent, String selected, Function1 onSelect, byte kind) {
        this.options = options;
        this.extraContent = extraContent;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ChipRowContent.chips(options, selected, onSelect, composer);
        extraContent.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
