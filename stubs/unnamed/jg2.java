package unnamed;

import java.util.List;

/** Stand-in for OkHttp's RouteSelector.Selection (renamed): the routes of one selection. */
public final class jg2 {
    public final List routes;

    public jg2(List routes) {
        this.routes = routes;
    }
}
