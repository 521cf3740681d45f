package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry as ComponentActivity has it: keys get request codes, a launch
 * asks Android for the permissions, and a result goes to the key's callback while its lifecycle is started (else it
 * waits until then).
 */
public final class ResultRegistry {
    public final LinkedHashMap<String, LifecycleEntry> lifecycleContainers = new LinkedHashMap<>();
    final Map<String, Integer> keyToRc = new HashMap<>();
    final Map<Integer, String> rcToKey = new HashMap<>();
    final Map<String, ActivityResultObserver> keyToCallback = new HashMap<>();
    final Map<String, Object> pendingResults = new HashMap<>();
    private final Activity activity;
    private final Random random = new Random();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own, once. */
    public void registerKey(String key) {
        if (keyToRc.containsKey(key)) return;
        int rc = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        while (rcToKey.containsKey(rc)) rc = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        keyToRc.put(key, rc);
        rcToKey.put(rc, key);
    }

    /** Asks for the permissions in input, or answers at once when all are granted. */
    void onLaunch(int requestCode, PermissionContract contract, Object input) {
        Object granted = contract.getSynchronousResult(activity, input);
        if (granted != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchParsed(rcToKey.get(requestCode), granted));
        } else {
            activity.requestPermissions((String[]) input, requestCode);
        }
    }

    /** Android's answer to a request code; false when the code is not one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) return false;
        ActivityResultObserver observer = keyToCallback.get(key);
        dispatchParsed(key, observer != null ? observer.contract.parseResult(resultCode, data) : new Object[]{resultCode, data});
        return true;
    }

    private void dispatchParsed(String key, Object result) {
        ActivityResultObserver observer = keyToCallback.get(key);
        if (observer != null) {
            observer.callback.invoke(result instanceof Object[] raw ? observer.contract.parseResult((Integer) raw[0], (Intent) raw[1]) : result);
        } else {
            pendingResults.put(key, result);
        }
    }

    /** Forgets key and its observers. */
    public void unregister(String key) {
        Integer rc = keyToRc.remove(key);
        if (rc != null) rcToKey.remove(rc);
        keyToCallback.remove(key);
        pendingResults.remove(key);
        LifecycleEntry entry = lifecycleContainers.remove(key);
        if (entry != null) entry.clearObservers();
    }
}
