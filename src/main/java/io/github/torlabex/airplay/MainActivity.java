/*
 * Main screen that binds to AirPlayService, asks for notification and local-network permissions,
 * runs update checks and hosts the Compose UI. The constructor prepares the lazily created
 * AirPlayViewModel, a picture-in-picture flag, two service callbacks, the service connection and
 * the permission launcher; onCreate then sets up edge-to-edge bars, update handling, permissions,
 * the service binding, lifecycle coroutines and the content view. onStart refreshes the
 * local-network permission state, which can auto-start the server, onStop can stop a running
 * server with no connections, and onDestroy detaches callbacks and unbinds. Picture-in-picture is
 * entered automatically on Android 12 and later and by hand from onUserLeaveHint on Android 8 to
 * 11.
 */
package io.github.torlabex.airplay;

import android.Manifest;
import android.app.PictureInPictureParams;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import io.github.torlabex.airplay.service.AirPlayService;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ActivityCoroutine;
import unnamed.ActivityLauncher;
import unnamed.ActivityProducer;
import unnamed.ActivityResultObserver;
import unnamed.AirPlayServiceConnection;
import unnamed.AirPlayViewModel;
import unnamed.BarStyle;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.ComposableContent;
import unnamed.ContentBlock;
import unnamed.ContentComposeView;
import unnamed.CoroutineLauncher;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdgeApi23;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeImpl;
import unnamed.Hilt_MainActivity;
import unnamed.LayoutDefaults;
import unnamed.LazyViewModel;
import unnamed.LifecycleEntry;
import unnamed.LifecycleOwners;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.NetworkUtil;
import unnamed.NodeInvalidator;
import unnamed.NotificationHelper;
import unnamed.PermissionChecks;
import unnamed.PermissionContract;
import unnamed.PermissionList;
import unnamed.PermissionState;
import unnamed.PipModeCompat;
import unnamed.PipParamsCompat;
import unnamed.PreferenceKeys;
import unnamed.ResultCallback;
import unnamed.ResultRegistry;
import unnamed.ResumeUpdateCheck;
import unnamed.SavedStateOwners;
import unnamed.SnapshotStates;
import unnamed.ScrimColors;
import unnamed.ServerState;
import unnamed.ServiceCallback;
import unnamed.StartupUpdateCheck;
import unnamed.StateValue;
import unnamed.UpdateChecker;
import unnamed.ViewModelStoreOwners;

public final class MainActivity extends Hilt_MainActivity {

    public static final int NO_FLAGS = 0;

    /**
     * Null until the service is bound; each use in this class checks for null before touching it.
     */
    public AirPlayService service;
    /**
     * Resolves the AirPlayViewModel on first getValue, using the class reference and the three
     * producers wired in the constructor.
     */
    public final LazyViewModel viewModelLazy;
    /**
     * Snapshot state that starts false and is updated from onPictureInPictureModeChanged.
     */
    public final StateValue pipMode;

    /**
     * Compared by identity in onDestroy, so the service's log callback is cleared only while it is
     * still this object; pinCallback is handled the same way.
     */
    public final ServiceCallback logCallback;

    public final ServiceCallback pinCallback;

    /**
     * The same instance must be passed to bindService in onCreate and to unbindService in
     * onDestroy, since unbinding is matched by the connection object.
     */
    public final AirPlayServiceConnection serviceConnection;

    public final ActivityLauncher permissionLauncher;

    public MainActivity() {
        // The three producer variants fill the factory, store and extras slots of the lazy view
        // model below.
        ActivityProducer factoryProducer = new ActivityProducer(this, (byte) 0);
        ClassReference viewModelClass = ClassReferences.of(AirPlayViewModel.class);
        ActivityProducer storeProducer = new ActivityProducer(this, (byte) 1);
        ActivityProducer extrasProducer = new ActivityProducer(this, (byte) 2);
        LazyViewModel lazy = new LazyViewModel();
        lazy.viewModelClass = viewModelClass;
        lazy.storeProducer = storeProducer;
        lazy.factoryProducer = factoryProducer;
        lazy.extrasProducer = extrasProducer;
        viewModelLazy = lazy;
        pipMode = SnapshotStates.mutableStateOf(Boolean.FALSE);
        logCallback = new ServiceCallback(this, (byte) 0);
        pinCallback = new ServiceCallback(this, (byte) 1);
        serviceConnection = new AirPlayServiceConnection(this);

        // Registers the permission request launcher; this must happen before the activity is started.
        PermissionContract contract = new PermissionContract((byte) 0);
        ResultCallback callback = new ResultCallback(this, (byte) 21);
        ResultRegistry registry = this.activityResultRegistry;
        // Each registration takes a fresh key from the shared counter, for example "activity_rq#0"
        // and then "activity_rq#1", so launchers never share results.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleTracker lifecycle = this.lifecycleRegistry;
        // Any lifecycle state at or past STARTED is rejected, which is why this registration sits
        // in the constructor rather than in onCreate or later.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        // An entry already stored under this key is reused; otherwise a new one is tied to this
        // activity's lifecycle.
        LifecycleEntry entry = (LifecycleEntry) containers.get(key);
        if (entry == null) {
            entry = new LifecycleEntry(lifecycle);
        }
        // The observer is attached to the lifecycle and also kept in the entry's list, and the
        // entry is stored under the key so later lookups for that key find it.
        ActivityResultObserver observer = new ActivityResultObserver(registry, key, callback, contract);
        entry.lifecycle.addObserver(observer);
        entry.observers.add(observer);
        containers.put(key, entry);
        // The launcher carries the same key and contract as the observer, so a launch and its
        // result are matched.
        permissionLauncher = new ActivityLauncher(registry, key, contract, (byte) 0);
    }

    public final void ensureServiceRunning() {
        AirPlayService current = service;
        StateFlow serverState;
        // Acts only when the server already reports RUNNING: startService puts the bound service
        // into the started state, so unbinding in onDestroy does not by itself end it.
        if (current != null && (serverState = current.getServerState()) != null &&
                serverState.getValue() == ServerState.RUNNING) {
            startService(new Intent(this, AirPlayService.class));
        }
    }

    public final void autoStartServer() {
        // Starts the server only when the service is bound, the auto-start preference is true, the
        // server is STOPPED and local-network permission is held; any failed check returns
        // quietly.
        if (service == null) return;
        if (!(Boolean) getViewModel().observePreference(PreferenceKeys.AUTO_START).getValue()) return;
        if (service.getServerState().getValue() != ServerState.STOPPED) return;
        if (!NetworkUtil.hasLocalNetworkPermission(this)) return;
        // The start goes through the view model's service reference, which is checked for null
        // separately from the field above.
        AirPlayService svc = getViewModel().airPlayService;
        if (svc != null) svc.startServer();
    }

    public final boolean hasActiveConnections() {
        // RUNNING with zero connections gives false; RUNNING with one or more gives true; any
        // other state gives false.
        return getViewModel().serverState.flow.getValue() == ServerState.RUNNING &&
            ((Number) getViewModel().connectionCount.flow.getValue()).intValue() > 0;
    }

    public final PictureInPictureParams buildPipParams() {
        // The user's custom ratio wins when customAspect is true; otherwise the video's ratio is
        // used.
        float ratio = (Boolean) getViewModel().customAspect.flow.getValue() ?
            ((Number) getViewModel().customAspectRatio.flow.getValue()).floatValue() :
            ((Number) getViewModel().videoAspectRatio.flow.getValue()).floatValue();
        // Scales the float ratio to an integer numerator over 1000; 16:9, about 1.7778, becomes
        // 1777/1000 because the cast truncates.
        int w = (int) (ratio * 1000);
        int h = 1000;
        // Android takes ratios from 1:2.39 to 2.39:1, so the width over 1000 stays within 419 to 2390.
        w = Math.max(419, Math.min(w, 2390));
        // A ratio of 3.0 gives 3000, clamped to 2390, so the Rational is 2390/1000; a ratio of 0.3
        // gives 300, raised to 419.
        android.util.Rational r = new android.util.Rational(w, h);
        PictureInPictureParams.Builder b = new PictureInPictureParams.Builder()
            .setAspectRatio(r);
        // On Android 12 and later the system enters picture-in-picture by itself only while
        // connections are active; older versions rely on onUserLeaveHint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PipParamsCompat.setAutoEnterEnabled(b, hasActiveConnections());
        }
        return b.build();
    }

    public final void updateLocalNetworkPermission(boolean userTriggered) {
        if (Build.VERSION.SDK_INT < 37) return;
        PermissionState current = (PermissionState) getViewModel().permissionState.flow.getValue();
        PermissionState resolved;
        // Order of checks: a held permission gives GRANTED; a denial that still allows a rationale
        // gives ASK; otherwise a user-triggered call or an earlier SETTINGS state gives SETTINGS,
        // and anything else ASK. For example, not granted, no rationale, called from onStart with
        // state ASK stays ASK.
        if (NetworkUtil.hasLocalNetworkPermission(this)) {
            resolved = PermissionState.GRANTED;
        } else if (shouldShowRequestPermissionRationale("android.permission.ACCESS_LOCAL_NETWORK")) {
            resolved = PermissionState.ASK;
        } else if (userTriggered || current == PermissionState.SETTINGS) {
            resolved = PermissionState.SETTINGS;
        } else {
            resolved = PermissionState.ASK;
        }
        getViewModel().mutablePermissionState.setValue(resolved);
        // Only a change into GRANTED triggers autoStartServer, so repeated calls while already
        // granted do not retry the start.
        if (resolved == PermissionState.GRANTED &&
                current != PermissionState.GRANTED) {
            autoStartServer();
        }
    }

    public final AirPlayViewModel getViewModel() {
        return (AirPlayViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge: transparent status bar, scrimmed navigation bar.
        int defaultLightScrim = ScrimColors.LIGHT;
        DarkModeDetector detector = DarkModeDetector.SYSTEM;
        // Zero for both colours leaves the status bar fully transparent in light and dark mode,
        // while the navigation bar gets the light or dark scrim.
        BarStyle statusBarStyle = new BarStyle(0, 0, detector);
        BarStyle navigationBarStyle = new BarStyle(ScrimColors.LIGHT, ScrimColors.DARK, detector);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarDark = (Boolean) detector.detect(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) detector.detect(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdgeImpl edgeToEdge;
        // Picks the newest implementation whose API level the device meets; SDK 29 gets
        // EdgeToEdgeApi29, SDK 27 falls to EdgeToEdgeApi26, and anything below 26 gets
        // EdgeToEdgeApi23.
        if (sdk >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else if (sdk >= 26) {
            edgeToEdge = new EdgeToEdgeApi26();
        } else {
            edgeToEdge = new EdgeToEdgeApi23();
        }
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        edgeToEdge.adjustLayoutInDisplayCutoutMode(getWindow());

        UpdateChecker updateChecker = UpdateChecker.Companion.get(this);
        Context appContext = updateChecker.context;
        // First start: cancel job 42003 and notification 42002, then run the startup check.
        if (!updateChecker.started) {
            // Setting the flag before the work keeps later onCreate calls that receive this same
            // UpdateChecker from repeating the cancellations and the startup check.
            updateChecker.started = true;
            appContext.getSystemService(JobScheduler.class).cancel(42003);
            new NotificationHelper(appContext).manager.cancel(null, 42002);
            CoroutineLauncher.launch(updateChecker.scope, null, new StartupUpdateCheck(updateChecker, null, (byte) 0), 3);
        }

        Intent updInt = getIntent();
        // A launch intent carrying the show-updates action starts the download right away;
        // onNewIntent does the same for an activity that is already running.
        if (Intrinsics.areEqual(
                updInt != null ? updInt.getAction() : null, "com.exampledev.cast.SHOW_UPDATES")) {
            updateChecker.startDownload();
        }

        // Notification permission is a runtime request only from Android 13, so it is added there
        // only if not yet granted; the local-network permission is added whenever it is missing.
        PermissionList perms = NodeInvalidator.create();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecks.check(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                perms.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        if (!NetworkUtil.hasLocalNetworkPermission(this)) {
            perms.add("android.permission.ACCESS_LOCAL_NETWORK");
        }
        PermissionList needed = NodeInvalidator.immutable(perms);
        // Nothing is launched when every permission is already held, so no empty request reaches
        // the system.
        if (!needed.isEmpty()) {
            permissionLauncher.launch(needed.toArray(new String[0]));
        }

        Intent intent = new Intent(this, AirPlayService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the binding lasts until
        // onDestroy.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        CoroutineLauncher.launch(NetworkUtil.lifecycleScope(this), null, new ActivityCoroutine(this, null, (byte)1), 3);
        CoroutineLauncher.launch(NetworkUtil.lifecycleScope(this), null, new ActivityCoroutine(this, null, (byte)3), 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The third coroutine is started only on Android 12 and later.
            CoroutineLauncher.launch(NetworkUtil.lifecycleScope(this), null, new ActivityCoroutine(this, null, (byte)5), 3);
        }

        // Reuses an existing compose view if present, otherwise installs a new one.
        ContentBlock content = new ContentBlock(this, updateChecker, (byte) 0);
        ComposableContent composable = new ComposableContent(-1262736689, true, content);
        ViewGroup.LayoutParams defaultParams = LayoutDefaults.CONTENT_PARAMS;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentComposeView existingView;
        if (childAt instanceof ContentComposeView) {
            existingView = (ContentComposeView) childAt;
        } else {
            existingView = null;
        }
        // When a compose view is already the content child, only its content is replaced and the
        // method returns, skipping the view-tree tags and setContentView below.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        ContentComposeView composeView = new ContentComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View rootView = getWindow().getDecorView();
        // Each view-tree owner tag is set on the decor view only when none is found, before
        // setContentView attaches the compose view, so the view can look up the lifecycle,
        // ViewModel store and saved-state registry from this activity.
        if (LifecycleOwners.find(rootView) == null) {
            rootView.setTag(com.shervin.cast.R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwners.find(rootView) == null) {
            rootView.setTag(com.shervin.cast.R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.find(rootView) == null) {
            rootView.setTag(com.shervin.cast.R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, LayoutDefaults.CONTENT_PARAMS);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Passing false means a denial is only reported as SETTINGS if it was already SETTINGS; a
        // user action is needed to move it there first.
        updateLocalNetworkPermission(false);
        ensureServiceRunning();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Manual entry happens only on Android 8 to 11 and only with active connections; Android
        // 12 and later use the auto-enter flag set in buildPipParams, and picture-in-picture does
        // not exist below Android 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || !hasActiveConnections() ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        PipModeCompat.enterPictureInPicture(this, buildPipParams());
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPIP, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPIP, newConfig);
        pipMode.setValue(inPIP);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls see this one instead of the
        // launch intent.
        setIntent(intent);
        if (Intrinsics.areEqual(intent.getAction(), "com.exampledev.cast.SHOW_UPDATES")) {
            UpdateChecker.Companion.get(this).startDownload();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        UpdateChecker updateChecker = UpdateChecker.Companion.get(this);
        // Runs another update check on every resume, separate from the one-time startup check in
        // onCreate.
        CoroutineLauncher.launch(updateChecker.scope, null, new ResumeUpdateCheck(updateChecker, null, (byte) 1), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // isChangingConfigurations excludes stops caused by rotation or other configuration
        // changes, and a server with any open connection is never stopped here.
        if (!(Boolean) getViewModel().observePreference(PreferenceKeys.STOP_ON_BACKGROUND).getValue() && !isChangingConfigurations() &&
                getViewModel().serverState.flow.getValue() == ServerState.RUNNING &&
                ((Number) getViewModel().connectionCount.flow.getValue()).intValue() == 0) {
            AirPlayService svc = getViewModel().airPlayService;
            if (svc != null) svc.stopServer();
        }
    }

    @Override
    public final void onDestroy() {
        // unregister callbacks
        if (service != null) {
            // Identity checks leave callbacks alone if the service now holds ones that are not
            // this activity's.
            if (service.getLogCallback() == logCallback) {
                service.setLogCallback(null);
            }
            if (service.getPinCallback() == pinCallback) {
                service.setPinCallback(null);
            }
        }
        unbindService(serviceConnection);
        super.onDestroy();
    }

}
