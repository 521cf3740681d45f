/*
 * Draws a composable block chosen by kind. For the root it reads the activity's state and the view
 * model's flows, keeps the chosen screen in a remembered state, and routes to the home, settings
 * or logs screen. Home in turn picks between the player overlay, now playing, and the receiver
 * screen with its server card. Every branch opens its own replace group with a distinct key, and
 * remember and startNode depend on slot and node order. So each recomposition must make the same
 * calls in the same order.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.shervin.cast.R;

import io.github.torlabex.airplay.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content blocks, by kind: 0 is the activity's root content: the last PIN a sender asked for (while the
 * server runs), a row of screens, and the chosen screen: the receiver home (the receiver screen and the server card),
 * the settings, or the logs (the receiver screen gives way to the player overlay while a video plays and to now playing
 * while a sender streams audio); in picture-in-picture only the screen shows; the update prompt shows above the row
 * while the checker has something to show. 1 and 2 are the content of ActionRow's and PlayerSection's surface (the caller's content); 4 and 5 are
 * CastComposables' unused boldStyle and bodyStyle blocks, whose content is not known, so they show nothing.
 */
public final class ContentBlock implements Function2 {
    /**
     * These are indexes into SCREEN_LABELS: button i stores i as the screen, so the label order
     * must match the switch cases in root.
     */
    static final int HOME = 0;
    static final int SETTINGS = 1;
    static final int LOGS = 2;
    private static final int[] SCREEN_LABELS = {R.string.nav_receiver, R.string.nav_settings, R.string.nav_logs};

    /**
     * Only kinds 1 and 2 read content, and only kind 0 reads activity and updateChecker; the other
     * constructors leave these null.
     */
    public final Object content;
    public final MainActivity activity;
    public final UpdateChecker updateChecker;
    public final byte kind;

    /**
     * Used for kinds without content, such as 4 and 5, for which invoke draws nothing.
     */
    public ContentBlock(byte kind) {
        this(null, kind);
    }

    public ContentBlock(Object content, byte kind) {
        this.content = content;
        this.activity = null;
        this.updateChecker = null;
        this.kind = kind;
    }

    public ContentBlock(MainActivity activity, UpdateChecker updateChecker, byte kind) {
        this.content = null;
        this.activity = activity;
        this.updateChecker = updateChecker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind other than 0, 1 or 2 returns without emitting anything.
        if (kind == 0) {
            root((Composer) composer);
        } else if (kind == 1 || kind == 2) {
            ((ComposableContent) content).invoke(null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    private void root(Composer composer) {
        AirPlayViewModel viewModel = activity.getViewModel();
        // Remembered in the first slot of the root, so the chosen screen survives recomposition;
        // it starts at HOME.
        MutableState screen = (MutableState) remember(composer, () -> new SnapshotMutableState(HOME, iw1.G));
        boolean pip = (Boolean) activity.pipMode.getValue();
        State serverState = FlowStates.collectAsState(viewModel.serverState.flow, composer);
        String pin = (String) activity.pinCallback.pin.getValue();
        // Opens the root column node; the end(true) at the end of this method closes it.
        startNode(composer, Columns.columnMeasurePolicy(rh.f, Alignments.horizontalStart, composer, 0));
        // The PIN shows only when a sender has asked for one, the server is running and the window
        // is not in picture-in-picture.
        if (pin != null && serverState.getValue() == ServerState.RUNNING && !pip) {
            composer.startReplaceGroup(1);
            TextComposables.text(StringResources.get(R.string.pin_prompt, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            TextComposables.text(pin, null, 0L, TextUnits.sp(40), FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131050);
            composer.end(false);
        } else {
            // An empty group with its own key keeps the following slots aligned whichever branch
            // ran.
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        State update = FlowStates.collectAsState(updateChecker.getUiState(), composer);
        composer.startReplaceGroup(5);
        // Kept inside group 5 even in picture-in-picture, so a dismissal is not lost while the
        // prompt is hidden.
        MutableState dismissed = (MutableState) remember(composer, () -> new SnapshotMutableState(null, iw1.G));
        if (!pip) updatePrompt((UiState) update.getValue(), dismissed, composer);
        composer.end(false);
        // Read once, so the row's buttons and the screen group below agree on one value for this
        // pass.
        int shown = (Integer) screen.getValue();
        if (!pip) {
            composer.startReplaceGroup(3);
            startNode(composer, Rows.rowMeasurePolicy(rh.b0(8.0f), Alignments.centerVertically, composer, 54));
            for (int i = 0; i < SCREEN_LABELS.length; i++) {
                // A copy of the loop variable, because the lambda needs a value that does not
                // change.
                int index = i;
                // A group key per button, 10 to 12, gives each remembered select lambda its own
                // slot.
                composer.startReplaceGroup(10 + i);
                Function0 select = (Function0) remember(composer, () -> (Function0) () -> {
                    screen.setValue(index);
                    return Unit.INSTANCE;
                });
                ButtonKt.Button(select, Modifier.Companion, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(20 + i, new NavLabel(SCREEN_LABELS[i]), composer), composer, 0);
                composer.end(false);
            }
            // Closes the row node first, then group 3.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(4);
            composer.end(false);
        }
        // Keyed by the screen. Switching from HOME (100) to SETTINGS (101) replaces the whole
        // group and drops whatever the previous screen remembered or collected.
        composer.startReplaceGroup(100 + shown);
        switch (shown) {
            case SETTINGS:
                AppUtilsKt.SettingsScreen(viewModel, composer, 0);
                break;
            case LOGS:
                new LogsScreen(viewModel, 0).invoke(composer, 0);
                break;
            // screen only ever holds 0, 1 or 2, so this branch is HOME.
            default:
                playing(viewModel, serverState, screen, composer);
                break;
        }
        composer.end(false);
        composer.end(true);
    }

    /** While a video plays, the player overlay; while a sender streams audio, now playing; else the home screen. */
    private void playing(AirPlayViewModel viewModel, State serverState, MutableState screen, Composer composer) {
        // Both flows are collected before branching, so their slots exist on every pass; when both
        // are true, video wins.
        State video = FlowStates.collectAsState(viewModel.getVideoPlaybackActiveFlow(), composer);
        State audio = FlowStates.collectAsState(viewModel.getAudioOnlyFlow(), composer);
        if ((Boolean) video.getValue()) {
            composer.startReplaceGroup(200);
            State title = FlowStates.collectAsState(viewModel.getVideoTitleFlow(), composer);
            ComposableContent content = new ComposableContent(40, true, (Function2) (c, changed) -> {
                TextComposables.text((String) title.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            });
            // Remembered once. The service is looked up at click time, and a null service makes
            // the click do nothing.
            Function0 close = (Function0) remember(composer, () -> (Function0) () -> {
                if (viewModel.getService() != null) viewModel.getService().stopVideoPlayback();
                return Unit.INSTANCE;
            });
            Function0 save = (Function0) remember(composer, () -> (Function0) () -> {
                if (viewModel.getService() != null) viewModel.getService().videoDownloader.start();
                return Unit.INSTANCE;
            });
            CastComposables.INSTANCE.castScreen(viewModel, content, save, close, composer, 0);
        } else if ((Boolean) audio.getValue()) {
            composer.startReplaceGroup(201);
            CastComposables.INSTANCE.NowPlayingContent(viewModel, composer, 0);
        } else {
            composer.startReplaceGroup(202);
            home(viewModel, serverState, composer);
        }
        composer.end(false);
    }

    /**
     * The update prompt while a release is offered, the prompt is forced open, the checker is busy, there is an error
     * or a staged update can be installed: the status, the release's version and notes, the error, and the checker's
     * actions. Dismiss lets the checker drop the forced prompt and hides the prompt until the update state changes.
     */
    private void updatePrompt(UiState state, MutableState dismissed, Composer composer) {
        Release release = state.getRelease();
        // Stays hidden while the current state equals the one recorded at dismissal, and any
        // change in the state brings it back. It also hides when there is nothing to show.
        if (state.equals(dismissed.getValue())
                || release == null && !state.getForced() && !state.getBusy() && state.getError() == null && !state.getCanInstall()) return;
        composer.startReplaceGroup(6);
        TextComposables.text(state.getStatus(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if (release != null) {
            // Non-empty notes are joined one per line; an empty list falls back to the release's
            // body text.
            String notes = release.getNotes().isEmpty() ? release.getBodyText() : String.join("\n", release.getNotes());
            TextComposables.text(release.getVersionName(), null, 0L, 0L, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131054);
            if (!notes.isEmpty()) TextComposables.text(notes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        if (state.getError() != null) TextComposables.text(state.getError(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        startNode(composer, Rows.rowMeasurePolicy(rh.b0(8.0f), Alignments.centerVertically, composer, 54));
        // Download is offered only until an install is possible; from then on, install takes its
        // place.
        if (release != null && !state.getCanInstall()) {
            updateButton(40, R.string.update_download, () -> updateChecker.startDownload(), composer);
        }
        if (state.getCanInstall()) {
            updateButton(41, R.string.update_install, () -> {
                UpdateArtifact staged = updateChecker.stagedUpdate();
                // If no staged artifact is found, the checker is told the download failed instead
                // of installing.
                if (staged == null) {
                    updateChecker.onOpenDownloadFailed();
                } else {
                    // The install is launched as a coroutine in updateChecker.scope rather than
                    // run inline in the click.
                    CoroutineLauncher.launch(updateChecker.scope, null,
                            (scope, c) -> UpdateInstallerKt.installUpdate(updateChecker, staged, (kotlin.coroutines.Continuation) c), 3);
                }
            }, composer);
        }
        // Needs a non-empty URL, because the URL is parsed and opened with a view intent.
        if (release != null && !release.getReleaseUrl().isEmpty()) {
            updateButton(42, R.string.update_release_page,
                    () -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(release.getReleaseUrl()))), composer);
        }
        // The state is reset first, and the result of the reset is what gets recorded. So the
        // prompt stays hidden until the checker publishes a different state.
        updateButton(43, R.string.update_dismiss, () -> {
            updateChecker.resetState();
            dismissed.setValue(updateChecker.getUiState().getValue());
        }, composer);
        // Closes the button row node, then group 6.
        composer.end(true);
        composer.end(false);
    }

    /** One of the update prompt's buttons; its action runs on the latest click. */
    private void updateButton(int key, int label, Runnable action, Composer composer) {
        // Each button has a fixed key, 40 to 43, so a button that appears or disappears does not
        // shift the others' slots; its label uses key plus 20.
        composer.startReplaceGroup(key);
        ButtonKt.Button((Function0) () -> {
            action.run();
            return Unit.INSTANCE;
        }, Modifier.Companion, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(key + 20, new NavLabel(label), composer), composer, 0);
        composer.end(false);
    }

    /** The receiver screen and the server card, with start and stop reaching the service and the permission request. */
    private void home(AirPlayViewModel viewModel, State serverState, Composer composer) {
        State count = FlowStates.collectAsState(viewModel.connectionCount.flow, composer);
        State permission = FlowStates.collectAsState(viewModel.permissionState.flow, composer);
        State name = FlowStates.collectAsState(viewModel.observePreference(PreferenceKeys.SERVER_NAME), composer);
        PermissionState permissionState = (PermissionState) permission.getValue();
        // Any state other than GRANTED, including SETTINGS, counts as needing permission.
        boolean needsPermission = permissionState != PermissionState.GRANTED;
        // The three callbacks are remembered once, so the receiver screen and the server card get
        // the same instances across recompositions.
        Function0 start = (Function0) remember(composer, () -> (Function0) () -> {
            viewModel.startServer();
            return Unit.INSTANCE;
        });
        Function0 stop = (Function0) remember(composer, () -> (Function0) () -> {
            viewModel.stopServer();
            return Unit.INSTANCE;
        });
        Function0 askPermission = (Function0) remember(composer, () -> (Function0) () -> {
            requestPermission(viewModel);
            return Unit.INSTANCE;
        });
        CastComposables.showReceiverScreen((ServerState) serverState.getValue(), needsPermission, permissionState, (String) name.getValue(),
                Modifier.Companion, start, stop, askPermission, composer, 0);
        // The card lambda is remembered under key 30 and invoked at once. Shown lets it read the
        // collected states but not write them.
        ComposableLambdas.rememberComposableLambda(30, new ServerScreenLambda(needsPermission, askPermission, viewModel, Modifier.Companion, new Shown(name), new Shown(serverState),
                new Shown(count), new Shown(permission)), composer).invoke(null, composer, 0);
    }

    /** Asks Android for local-network access, or opens the app's settings once Android no longer asks. */
    private void requestPermission(AirPlayViewModel viewModel) {
        // In the SETTINGS state, the app's detail page is opened instead, addressed by a package
        // URI built from the activity's package name.
        if (viewModel.permissionState.flow.getValue() == PermissionState.SETTINGS) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
        } else {
            activity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_LOCAL_NETWORK"});
        }
    }

    /**
     * Returns the value stored at the composer's current slot. It calls make only when that slot
     * holds Composer.Empty, which is the first composition, and relies on calls arriving in the
     * same order each pass.
     */
    private static Object remember(Composer composer, kotlin.jvm.functions.Function0<Object> make) {
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * Starts a layout node: a new one while inserting, otherwise the existing one is reused. The
     * measure policy and modifier are applied either way, and the caller must close the node with
     * end(true).
     */
    private static void startNode(Composer composer, Object policy) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.constructor);
        } else {
            composer.useNode();
        }
        composer.apply(policy, ComposeUiNode.setMeasurePolicy);
        composer.apply(Modifier.Companion, ComposeUiNode.setModifier);
    }

    /** A screen button's label. */
    static final class NavLabel implements Function3 {
        /**
         * A string resource id, resolved through the composer on each composition.
         */
        final int label;

        NavLabel(int label) {
            this.label = label;
        }

        @Override
        public Object invoke(Object scope, Object $composer, Object $changed) {
            Composer composer = (Composer) $composer;
            TextComposables.text(StringResources.get(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }

    /** A collected flow where the server card takes a state. */
    static final class Shown implements MutableState<Object> {
        /**
         * Reads go to the wrapped state; setValue throws, so the card cannot change what the flows
         * report.
         */
        final State<?> state;

        Shown(State<?> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            throw new UnsupportedOperationException("read-only");
        }
    }
}
