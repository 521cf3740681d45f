package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the bundled library's toString lambdas, chosen by kind. */
public class DebugFormatter implements Function1<Object, String> {
    public final byte kind;

    public DebugFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(Object value) {
        return String.valueOf(value);
    }
}
