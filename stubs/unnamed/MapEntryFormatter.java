package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the bundled library's merged lambda class MapEntryFormatter: kind 1 is the map toString's entry
 * text, "key=value", with "(this Map)" for the map itself (NoOpTracker only names the type).
 */
public final class MapEntryFormatter implements Function1<Object, Object> {
    public final Object owner;
    public final byte kind;

    public MapEntryFormatter(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return show(e.getKey()) + "=" + show(e.getValue());
    }

    private String show(Object value) {
        return value == owner ? "(this Map)" : String.valueOf(value);
    }
}
