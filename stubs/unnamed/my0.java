package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for OkHttp's RouteDatabase (renamed): p is the set of routes that failed, read under the object's lock. */
public final class my0 {
    public final LinkedHashSet p = new LinkedHashSet();
}
