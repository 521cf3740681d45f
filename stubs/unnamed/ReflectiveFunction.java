package unnamed;

import kotlin.Function;

/** Stand-in for Kotlin's KFunction under the name ReflectiveFunction; callers only cast to it. */
public interface ReflectiveFunction extends Function<Object> {
}
