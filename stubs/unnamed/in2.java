package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's selection lambda under its obfuscated name: the line of offset in the selectable's layout. */
public final class in2 implements Function0 {
    private final SelectableInfo info;
    private final int offset;

    public in2(SelectableInfo info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.f.b.d(offset);
    }
}
