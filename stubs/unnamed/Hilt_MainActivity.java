package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the DI library's generated base of MainActivity with the androidx ComponentActivity parts MainActivity
 * reads: the lifecycle (its events follow the activity's callbacks), the activity-result registry and its request-code
 * counter, and the view-model store with its default factory and creation extras. Nothing is injected.
 */
public abstract class Hilt_MainActivity extends Activity implements LifecycleOwner {
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this);
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /** View models by key; cleared when the activity is destroyed for good. */
    public final Map<String, Object> viewModelStore = new LinkedHashMap<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Makes a view model through its (Application) constructor, or its no-argument one. */
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return (type, extras) -> {
            try {
                for (Constructor<?> c : type.getDeclaredConstructors()) {
                    Class<?>[] params = c.getParameterTypes();
                    if (params.length == 1 && params[0].isAssignableFrom(Application.class)) {
                        c.setAccessible(true);
                        return c.newInstance(extras.get("application"));
                    }
                }
                Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type, e);
            }
        };
    }

    /** The application and the intent's extras. */
    public Map<String, Object> getDefaultViewModelCreationExtras() {
        Map<String, Object> extras = new LinkedHashMap<>();
        extras.put("application", getApplication());
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) extras.put("defaultArgs", intent.getExtras());
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (Object model : viewModelStore.values()) {
                if (model instanceof ViewModelBase) ((ViewModelBase) model).clear();
            }
            viewModelStore.clear();
        }
    }

    /** Hands Android's answer to the registry, as ComponentActivity does. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(PermissionContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(PermissionContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
