package unnamed;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit under the name UnitValue. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
