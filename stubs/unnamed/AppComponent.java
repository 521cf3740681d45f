package unnamed;

/** Stand-in for the generated application component: the app injects nothing, so it holds no bindings. */
public final class AppComponent {
    public final Object application;

    public AppComponent(Object application) {
        this.application = application;
    }
}
