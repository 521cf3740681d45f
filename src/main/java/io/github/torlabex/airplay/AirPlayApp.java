/*
 * Application class that supplies a lazily built dependency component through componentManager and
 * forces that component to exist in onCreate before the framework's own startup runs.
 */
package io.github.torlabex.airplay;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.ComponentFactory;
import unnamed.ComponentManager;
import unnamed.LazyComponentHolder;

public final class AirPlayApp extends Application implements ComponentManager {
    /**
     * Flips to true on the first onCreate, so the component fetch below runs at most once per
     * instance.
     */
    public boolean injected = false;
    public final LazyComponentHolder componentManager = new LazyComponentHolder(new ComponentFactory(this, (byte) 28));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Creates the application component once, before the rest of startup.
        if (!injected) {
            injected = true;
            ((AppComponent) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
