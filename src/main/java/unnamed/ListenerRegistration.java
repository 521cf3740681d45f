/*
 * Builds a fresh t9, then passes itself once to the builder function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerRegistration {
    public final t9 registry = new t9();

    public ListenerRegistration(Function1 builder) {
        builder.invoke(this);
    }
}
