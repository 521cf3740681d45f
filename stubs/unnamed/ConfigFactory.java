package unnamed;

import kotlin.jvm.functions.Function0;

/** Placeholder for an unidentified merged lambda class (Defaults' composition-local default, kind 8): it gives no value. */
public final class ConfigFactory implements Function0<Object> {
    public final byte kind;

    public ConfigFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
