package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/** Stand-in for Compose's selection lambda under its obfuscated name: the anchor snapped to the word around offset. */
public final class jn2 implements Function0 {
    private final SelectableInfo info;
    private final int offset;

    public jn2(SelectableInfo info, int offset, int otherOffset, fo2 layout, Lazy currentLine) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        long word = info.f.j(offset);
        return info.a(offset - (int) (word >> 32) <= (int) word - offset ? (int) (word >> 32) : (int) word);
    }
}
