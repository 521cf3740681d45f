/*
 * A composable Function3 with two behaviours chosen by kind, each set by one of the two
 * constructors. Kind 0 draws a server card: a title, a status line whose colour and text follow
 * the server state, and one action button. Kind 1 lays out toggle rows for the items pairs, then a
 * single toggle, then rows for the extraItems pairs. The same final fields carry different values
 * in each kind, so every read must match the kind. Each startReplaceGroup is paired with an
 * end(false), and each startReusableNode with an end(true).
 */
package unnamed;

import com.shervin.cast.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function2;

public final class ServerScreenLambda implements Function3 {
    /**
     * 0 selects the status card in invoke. Any other value selects the toggle list.
     */
    public final byte kind;
    /**
     * A Function0 permission callback in kind 0, and a List of Pair rows in kind 1.
     */
    public final Object items;
    public final boolean isLocal;
    /**
     * The AirPlayViewModel in kind 0, and a second List of Pair rows in kind 1.
     */
    public final Object extraItems;
    /**
     * The button Modifier in kind 0, and the label String in kind 1.
     */
    public final Object label;
    /**
     * The server state in kind 0. In kind 1 it is passed unchanged to every ToggleRow.
     */
    public final MutableState state;
    /**
     * The title text in kind 0. In kind 1 it is cast to MutableState and passed to every
     * ToggleRow.
     */
    public final State statusText;
    /**
     * The connected-count state in kind 0, and a Function1 passed to every ToggleRow in kind 1.
     */
    public final Object style;
    /**
     * The permission state in kind 0. In kind 1 it is a MutableState whose Boolean value feeds the
     * toggle and every row.
     */
    public final State enabled;

    /**
     * Kind 1 constructor: items and extraItems are lists of Pair entries, and label is the string
     * passed to every row and to the toggle.
     */
    public ServerScreenLambda(List $items, boolean $isLocal, List $extraItems, String $label, MutableState $state, MutableState $statusText, Function1 $style, MutableState $enabled)
    {
        this.kind = 1;
        this.items = $items;
        this.isLocal = $isLocal;
        this.extraItems = $extraItems;
        this.label = $label;
        this.state = $state;
        this.statusText = $statusText;
        this.style = $style;
        this.enabled = $enabled;
    }

    @Override
    public final Object invoke(Object scope, Object $composer, Object $changed)
    {
        byte b = this.kind;
        Modifier this_repeat = Modifier.Companion;
        // Composer.Empty is compared with rememberedValue to detect a slot that holds nothing
        // remembered yet.
        Object this_AnimatedVisibility = Composer.Empty;
        switch (b) {
            case 0: {
                // Server status card: title, animated status line and a start/stop or permission button.
                Function0 onPermissionAction = (Function0) this.items;
                AirPlayViewModel viewModel = (AirPlayViewModel) this.extraItems;
                Modifier buttonModifier = (Modifier) this.label;
                State connectedCount = (State) this.style;
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean isLocal = this.isLocal;
                // shouldExecute receives bit 0 of changed and whether the 0x11 bits differ from
                // 16. When it declines, the whole card is skipped through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier columnModifier = PaddingModifiers.padding(this_repeat, 20.0F);
                    vc verticalArrangement = rh.f;
                    sl horizontalAlignment = Alignments.horizontalStart;
                    kw columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    long columnKey = composer.getCompoundKeyHash();
                    i52 columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = gk.L(composer, columnModifier);
                    Function0 nodeFactory = ComposeUiNode.constructor;
                    // The three nodes opened here are nested and are closed by end(true) in
                    // reverse order: the text column first, then the row, then the outer column.
                    composer.startReusableNode();
                    // Folds the 64-bit key into an int by xoring its halves. Example: key
                    // 0x0000000100000002 gives 3.
                    int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                    // inserting decides whether a new node is built with nodeFactory or useNode is called
                    // instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are applied in a fixed sequence: measure policy, composition
                    // locals, key hash, the reuse hook, then the materialized modifier.
                    Function2 setPolicy = ComposeUiNode.setMeasurePolicy;
                    AppUtilsKt.setIfChanged(setPolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.setResolvedCompositionLocals;
                    AppUtilsKt.setIfChanged(setLocals, composer, columnLocals);
                    Integer columnKeyHashBoxed = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
                    AppUtilsKt.setIfChanged(setKeyHash, composer, columnKeyHashBoxed);
                    Function1 reuseCheck = ComposeUiNode.applyOnReuse;
                    AppUtilsKt.runUpdate(composer, reuseCheck);
                    Function2 setModifier = ComposeUiNode.setModifier;
                    AppUtilsKt.setIfChanged(setModifier, composer, columnMaterialized);

                    Modifier rowModifier = SizeModifiers.fillMaxWidth(this_repeat, 1.0F);
                    vc horizontalArrangement = rh.h;
                    tl verticalAlignment = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                    long rowKey = composer.getCompoundKeyHash();
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    i52 rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = gk.L(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AppUtilsKt.setIfChanged(setPolicy, composer, rowPolicy);
                    AppUtilsKt.setIfChanged(setLocals, composer, rowLocals);
                    // Takes the place of the separate setKeyHash and reuseCheck steps used for the
                    // outer column.
                    ComposeUiNode.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseCheck);
                    AppUtilsKt.setIfChanged(setModifier, composer, rowMaterialized);

                    kw textColumnPolicy = Columns.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    long textColumnKey = composer.getCompoundKeyHash();
                    int textColumnKeyHash = (int) (textColumnKey ^ textColumnKey >>> 32);
                    i52 textColumnLocals = composer.currentCompositionLocalMap();
                    // The inner text column gets the bare Modifier, with no padding or size.
                    Modifier textColumnMaterialized = gk.L(composer, this_repeat);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AppUtilsKt.setIfChanged(setPolicy, composer, textColumnPolicy);
                    AppUtilsKt.setIfChanged(setLocals, composer, textColumnLocals);
                    ComposeUiNode.updateCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer, reuseCheck);
                    AppUtilsKt.setIfChanged(setModifier, composer, textColumnMaterialized);

                    String title = (String) this.statusText.getValue();
                    CompositionLocal typographyLocal = ThemeLocals.LocalTypography;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
                    FontWeight titleWeight = FontWeight.SEMI_BOLD;
                    TextComposables.text(title, null, 0L, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    Spacers.Spacer(composer, SizeModifiers.height(this_repeat, 2.0F));
                    State serverState = this.state;

                    long statusColor;
                    // In local mode the status always uses the error colour, whatever the server
                    // state.
                    if (isLocal) {
                        composer.startReplaceGroup(576552693);
                        statusColor = ((ColorScheme) composer.consume(ThemeLocals.LocalColorScheme)).error;
                    } else {
                        composer.startReplaceGroup(693284854);
                        // The ordinal picks the colour: 0 gives onSurfaceVariant, 1 primary and 2
                        // error. Each case opens and closes its own nested group.
                        int ordinal = ((ServerState) serverState.getValue()).ordinal();
                        // An ordinal outside 0..2 closes its group, calls el0.n() and returns null
                        // rather than Unit.INSTANCE.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    composer.startReplaceGroup(576553356);
                                    composer.end(false);
                                    el0.n();
                                    return null;
                                }
                                composer.startReplaceGroup(576558901);
                                statusColor = ((ColorScheme) composer.consume(ThemeLocals.LocalColorScheme)).error;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(576556119);
                                statusColor = ((ColorScheme) composer.consume(ThemeLocals.LocalColorScheme)).primary;
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(576561696);
                            statusColor = ((ColorScheme) composer.consume(ThemeLocals.LocalColorScheme)).onSurfaceVariant;
                            composer.end(false);
                        }
                    }
                    // Closes the outer replace group opened by either the local branch or the
                    // state branch. The per-ordinal groups are already closed by this point.
                    composer.end(false);
                    // The State returned by us2.a supplies the status text colour further down,
                    // read as ColorValue.value.
                    State animatedColor = us2.a(statusColor, null, composer, 384, 10);

                    String statusLabel;
                    if (isLocal) {
                        composer.startReplaceGroup(576567068);
                        statusLabel = StringResources.get(R.string.local_network_label, composer);
                    } else {
                        composer.startReplaceGroup(693768609);
                        // Labels follow the same ordinal order as the colours. 0 gives stopped, 1
                        // the connected count formatted from bk3.D(connectedCount), and 2 error.
                        // An ordinal outside 0..2 ends the group, calls el0.n() and returns null.
                        int ordinal = ((ServerState) serverState.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    composer.startReplaceGroup(576568961);
                                    composer.end(false);
                                    el0.n();
                                    return null;
                                }
                                composer.startReplaceGroup(576574324);
                                statusLabel = StringResources.get(R.string.error_label, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(576570917);
                                statusLabel = StringResources.format(R.string.connected_count, new Object[]{bk3.D(connectedCount)}, composer);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(576577270);
                            statusLabel = StringResources.get(R.string.stopped_label, composer);
                            composer.end(false);
                        }
                    }
                    composer.end(false);
                    TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    long statusTextColor = ((ColorValue) animatedColor.getValue()).value;
                    TextComposables.text(statusLabel, null, statusTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // Closes the text column, so the action button that follows becomes the row's
                    // next child.
                    composer.end(true);

                    // True only for PermissionState.SETTINGS. It switches both the icon and the
                    // label between the settings and allow forms.
                    boolean openSettings = (PermissionState) this.enabled.getValue() == PermissionState.SETTINGS;
                    Triple action;
                    if (isLocal) {
                        // The local branch opens and closes its replace group at once, so the icon
                        // work below runs outside any group.
                        composer.startReplaceGroup(379123650);
                        composer.end(false);
                        ImageVector icon;
                        if (openSettings) {
                            icon = ke1.t();
                        } else {
                            // The lock-open vector is built on first use and kept in yd1.a, so
                            // later compositions reuse the same ImageVector.
                            ImageVector cachedIcon = yd1.a;
                            if (cachedIcon != null) {
                                icon = cachedIcon;
                            } else {
                                VectorBuilder builder = new VectorBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = oc3.a;
                                long fillColor = Colors.BLACK;
                                SolidBrush fill = new SolidBrush(fillColor);
                                mx0 path = new mx0((byte) 1);
                                path.q(12.0F, 17.0F);
                                path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.r(-0.9F, -2.0F, -2.0F, -2.0F);
                                path.r(-2.0F, 0.9F, -2.0F, 2.0F);
                                path.r(0.9F, 2.0F, 2.0F, 2.0F);
                                path.i();
                                path.q(18.0F, 8.0F);
                                path.n(-1.0F);
                                path.o(17.0F, 6.0F);
                                path.k(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                                p42 arc = new p42(7.0F, 3.24F, 7.0F, 6.0F);
                                // The arc is appended straight to path.a, the same list later
                                // given to addPath, so it lands between the commands issued before
                                // and after it.
                                ArrayList nodes = path.a;
                                nodes.add(arc);
                                path.n(1.9F);
                                path.k(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                                path.k(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                                path.u(2.0F);
                                path.o(6.0F, 8.0F);
                                path.k(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.u(10.0F);
                                path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.n(12.0F);
                                path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.o(20.0F, 10.0F);
                                path.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.i();
                                path.q(18.0F, 20.0F);
                                path.o(6.0F, 20.0F);
                                path.o(6.0F, 10.0F);
                                path.n(12.0F);
                                path.u(10.0F);
                                path.i();
                                VectorBuilder.addPath(builder, nodes, fill);
                                icon = builder.build();
                                yd1.a = icon;
                            }
                        }
                        // The callback is onPermissionAction for both labels. Only the icon and
                        // the label depend on openSettings.
                        Integer labelRes = openSettings ? R.string.btn_open_settings : R.string.btn_allow;
                        action = new Triple(icon, labelRes, onPermissionAction);
                    } else if ((ServerState) serverState.getValue() == ServerState.RUNNING) {
                        composer.startReplaceGroup(379133726);
                        ImageVector icon = fe1.b;
                        // Built once from a node list and cached in fe1.b, the same way the lock
                        // icon is cached in yd1.a.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = oc3.a;
                            long fillColor = Colors.BLACK;
                            SolidBrush fill = new SolidBrush(fillColor);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new n42(6.0F, 6.0F));
                            list.add(new t42(12.0F));
                            list.add(new z42(12.0F));
                            list.add(new l42(6.0F));
                            list.add(j42.c);
                            VectorBuilder.addPath(builder, list, fill);
                            icon = builder.build();
                            fe1.b = icon;
                        }
                        Integer labelRes = R.string.btn_stop;
                        // The stop callback is remembered. It is rebuilt only when viewModel
                        // changed or the slot still holds the Composer.Empty marker.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == this_AnimatedVisibility) {
                            // Bound to this viewModel's stopServer(), so a click calls it on the
                            // instance that was current when the reference was remembered.
                            FunctionRef stopRef = new FunctionRef(0, viewModel, AirPlayViewModel.class, "stopServer", "stopServer()V", 0, (byte) 16);
                            composer.updateRememberedValue(stopRef);
                            remembered = stopRef;
                        }
                        st0 onClick = (st0) remembered;
                        action = new Triple(icon, labelRes, onClick);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(379136965);
                        // Built once and cached in rg1.a, like the stop icon.
                        ImageVector icon = rg1.a;
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = oc3.a;
                            long fillColor = Colors.BLACK;
                            SolidBrush fill = new SolidBrush(fillColor);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new n42(8.0F, 5.0F));
                            list.add(new z42(14.0F));
                            list.add(new u42(11.0F, -7.0F));
                            list.add(j42.c);
                            VectorBuilder.addPath(builder, list, fill);
                            icon = builder.build();
                            rg1.a = icon;
                        }
                        Integer labelRes = R.string.btn_start;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // Same remember rule as the stop callback: rebuilt only when viewModel
                        // changes or nothing is remembered yet. Here it is bound to startServer().
                        if (viewModelChanged || remembered == this_AnimatedVisibility) {
                            FunctionRef startRef = new FunctionRef(0, viewModel, AirPlayViewModel.class, "startServer", "startServer()V", 0, (byte) 17);
                            composer.updateRememberedValue(startRef);
                            remembered = startRef;
                        }
                        st0 onClick = (st0) remembered;
                        action = new Triple(icon, labelRes, onClick);
                        composer.end(false);
                    }
                    // The chosen Triple is unpacked into the icon, the label resource and the
                    // click callback. They feed a Button whose full-width modifier is combined
                    // with buttonModifier through gk.u.
                    ImageVector actionIcon = (ImageVector) action.getFirst();
                    int actionLabel = ((Number) action.getSecond()).intValue();
                    ButtonKt.Button((Function0) action.getThird(), gk.u(SizeModifiers.fillMaxWidth(this_repeat), buttonModifier), false, null, null, null, null,
                            ComposableLambdas.rememberComposableLambda(1048093420, new ActionButtonContent(actionIcon, actionLabel), composer), composer, 805306368);
                    // Closes the row and then the outer column, matching the order they were
                    // opened.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 1 from the list constructor. Here items and extraItems are lists
                // of Pair, and the other fields are the states and callback passed to each row.
                Iterable $this$forEach$iv = (List) this.items;
                Iterable $this$forEach$iv2 = (List) this.extraItems;
                String string = (String) this.label;
                MutableState statusState = (MutableState) this.statusText;
                Function1 styleCallback = (Function1) this.style;
                MutableState enabledState = (MutableState) this.enabled;

                Composer this_apply2 = (Composer) $composer;
                int $dirty3 = (Integer) $changed;
                if (!this_apply2.shouldExecute($dirty3 & 1, ($dirty3 & 0x11) != 16)) {
                    this_apply2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only the rows from items are wrapped in a replace group. The extraItems rows
                // after the toggle are emitted without one.
                this_apply2.startReplaceGroup(-1783343256);
                for (Pair entry : (Iterable<Pair>) $this$forEach$iv) {
                    // The first and second strings of each Pair are the row's two strings. Every
                    // other argument is the same for all rows.
                    AppUtilsKt.ToggleRow(string, this.state, statusState, styleCallback, enabledState, (String) entry.getFirst(), (String) entry.getSecond(), this_apply2);
                }
                this_apply2.end(false);
                // True whenever not local. In local mode it equals the Boolean held by
                // enabledState.
                boolean bl = !this.isLocal || (Boolean) enabledState.getValue();
                // Remembered with no changed check, so the StateLambda built around enabledState
                // on the first composition is reused on every later one.
                Object it2 = this_apply2.rememberedValue();
                if (it2 == this_AnimatedVisibility) {
                    it2 = new StateLambda(enabledState, (byte) 14);
                    this_apply2.updateRememberedValue(it2);
                }
                Function0 onToggle = (Function0) it2;
                // ToggleLabel receives isLocal and the label string. The lambda is remembered
                // under a fixed key.
                ComposableContent toggleLabel = ComposableLambdas.rememberComposableLambda(900574275, new ToggleLabel(this.isLocal, string, (byte) 0), this_apply2);
                Modifier fillWidth = SizeModifiers.fillMaxWidth(this_repeat);
                zt.b(bl, onToggle, toggleLabel, fillWidth, false, null, null, null, null, this_apply2, 432);
                // Rows from extraItems follow the toggle and receive the same shared arguments as
                // the first rows.
                for (Pair entry : (Iterable<Pair>) $this$forEach$iv2) {
                    AppUtilsKt.ToggleRow(string, this.state, statusState, styleCallback, enabledState, (String) entry.getFirst(), (String) entry.getSecond(), this_apply2);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: items gets onPermissionAction, extraItems the viewModel, label the
     * button modifier, statusText the title, state the server state, style the connected count and
     * enabled the permission state.
     */
    public ServerScreenLambda(boolean $isLocal, Function0 $onPermissionAction, AirPlayViewModel $viewModel, Modifier $buttonModifier, MutableState $title, MutableState $serverState, MutableState $connectedCount, MutableState $permissionState)
    {
        this.kind = 0;
        this.isLocal = $isLocal;
        this.items = $onPermissionAction;
        this.extraItems = $viewModel;
        this.label = $buttonModifier;
        this.statusText = $title;
        this.state = $serverState;
        this.style = $connectedCount;
        this.enabled = $permissionState;
    }
}
