/*
 * Holds unrelated helpers behind one class whose instances differ only by the kind byte, exposed
 * through the shared static instances below. parseUpdateManifest checks an update manifest JSON
 * string field by field against fixed limits, using parseHttpsUri and getLongField, and returns an
 * UpdateManifest or null. findUiContextBounds unwraps a Context chain to get window bounds and
 * density. The two socket methods inspect SSLSocket classes. The Composable methods draw a text
 * field's animated border and background, its decoration, and Icon or Drawable images, and
 * policyEquals and toString switch on kind.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocket;

import kotlin.text.Charsets;
import okhttp3.internal.platform.android.SocketAdapter;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class EqualityPolicy implements
        PolicyContract,
        SocketAdapterProvider,
        UiBoundsProvider,
        ValueHolderPolicy,
        ClearablePolicy,
        DefaultValueHolder {
    /**
     * Each shared instance is told apart only by its kind byte, which policyEquals and toString
     * switch on; two instances built with the same byte behave alike.
     */
    public static final EqualityPolicy DefaultPolicy = new EqualityPolicy((byte) 0);
    public static final EqualityPolicy NeverEqualPolicy = new EqualityPolicy((byte) 1);
    public static final EqualityPolicy NoDeclaredBrandPolicy = new EqualityPolicy((byte) 2);
    public static final EqualityPolicy IdentityPolicy = new EqualityPolicy((byte) 3);
    public static final EqualityPolicy ListPolicy = new EqualityPolicy((byte) 4);
    public static final EqualityPolicy MapPolicy = new EqualityPolicy((byte) 5);
    public static final EqualityPolicy SetPolicy = new EqualityPolicy((byte) 6);
    public static final EqualityPolicy QueuePolicy = new EqualityPolicy((byte) 7);
    public static final EqualityPolicy ReferentialEqualityPolicy = new EqualityPolicy((byte) 8);
    public static final EqualityPolicy ObjectPolicy = new EqualityPolicy((byte) 9);
    public static final EqualityPolicy TreePolicy = new EqualityPolicy((byte) 10);
    public static final EqualityPolicy BufferPolicy = new EqualityPolicy((byte) 11);
    public static final PolicyKind ReadOnlyKind = new PolicyKind((byte) 0);
    public static final PolicyKind WriteKind = new PolicyKind((byte) 1);
    public static final PolicyKind ExecKind = new PolicyKind((byte) 2);
    public static final PolicyKind AdminKind = new PolicyKind((byte) 3);
    public static final EqualityPolicy CachePolicy = new EqualityPolicy((byte) 13);
    public static final EqualityPolicy StructuralEqualityPolicy = new EqualityPolicy((byte) 14);
    public static final EqualityPolicy PoolPolicy = new EqualityPolicy((byte) 15);
    public static final ShapeSpec CircleShape = new ShapeSpec((byte) 4);
    public static final ShapeSpec SquareShape = new ShapeSpec((byte) 5);
    public static final EqualityPolicy StackPolicy = new EqualityPolicy((byte) 17);
    public static final EqualityPolicy HashPolicy = new EqualityPolicy((byte) 19);
    public static final ShapeSpec RoundedShape = new ShapeSpec((byte) 12);
    public static final EqualityPolicy RingPolicy = new EqualityPolicy((byte) 21);
    public static final SnapshotSupport Support = new SnapshotSupport();
    /**
     * Chooses the behaviour of policyEquals and the name toString returns; only 1, 2, 8 and 14 are
     * handled specially, and every other value falls to the default branches.
     */
    public final byte kind;

    public EqualityPolicy(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns null as soon as any check fails, after logging the reason, so a non-null result has
     * passed every check below; exceptions from parsing are not turned into null but rethrown
     * unchanged by the catch at the end.
     */
    public static UpdateManifest parseUpdateManifest(final String payload) {
        try {
            final byte[] payloadBytes = payload.getBytes(Charsets.UTF_8);
            // The limit is on the UTF-8 byte count, not the char count, so a payload of 40,000
            // three-byte characters (120,000 bytes) is refused even though its length is 40,000.
            if (payloadBytes.length > 65_536) {
                Log2.error("Update manifest is too large");
                return null;
            }

            // The configured update URL must itself pass the HTTPS checks, because it is the base
            // that apkUrl is resolved against and whose host and port the download address must
            // match.
            final URI baseUri = EqualityPolicy.parseHttpsUri(
                    Config.getUPDATE_URL());
            if (baseUri == null) return null;
            final var manifest = new JSONObject(payload);

            // A missing packageName makes getString throw JSONException, which escapes through the
            // catch rather than returning null.
            if (!Intrinsics.areEqual(manifest.getString("packageName"), "com.example.cast")) {
                Log2.error("Update is for a different app");
                return null;
            }

            // getLongField returns 0 for a value that is not an Integer or Long (when the logging
            // call returns), and the range check then rejects it; for example "versionCode": 3.5
            // gives 0 and "Invalid version code".
            final long versionCode = getLongField(manifest, "versionCode");
            if (versionCode < 1 || versionCode > Integer.MAX_VALUE) {
                Log2.error("Invalid version code");
                return null;
            }

            final String versionName = manifest.getString("versionName");
            // The name must contain a non-blank character, be at most 80 chars and hold no control
            // character such as a newline or tab.
            if (Strings.isBlank(versionName) || versionName.length() > 80
                    || versionName.chars().anyMatch(Character::isISOControl)) {
                Log2.error("Invalid version name");
                return null;
            }

            // Lowercasing first lets an uppercase hex digest pass; the pattern then needs exactly
            // 64 hex digits, the length of a SHA-256 digest written in hex.
            final String sha256 = manifest.getString("sha256").toLowerCase(Locale.ROOT);
            if (!Pattern.compile("[a-f0-9]{64}").matcher(sha256).matches()) {
                Log2.error("Invalid APK checksum");
                return null;
            }

            final long sizeBytes = getLongField(manifest, "sizeBytes");
            // Size must be from 1 byte up to 268,435,456 bytes, which is 256 MiB.
            if (sizeBytes < 1 || sizeBytes > 268_435_456L) {
                Log2.error("Invalid APK size");
                return null;
            }

            // Resolving against the base lets apkUrl be relative, such as
            // "/api/cast-download?version=7"; the result is then run through the same HTTPS checks
            // as the base.
            final URI apkUri = EqualityPolicy.parseHttpsUri(
                    baseUri.resolve(manifest.getString("apkUrl")).toString());
            // Ports compare as raw values, so an address that leaves the port out (-1) does not
            // match one that states 443 even though both reach the same port.
            if (apkUri == null || !Intrinsics.areEqual(apkUri.getHost(), baseUri.getHost()) || apkUri.getPort() != baseUri.getPort()
                    || !Intrinsics.areEqual(apkUri.getPath(), "/api/cast-download")) {
                Log2.error("Unexpected update download address");
                return null;
            }

            // The query must carry exactly one version parameter, naming the published version
            final String rawQuery = apkUri.getRawQuery();
            final List<String> versionParams = new ArrayList<>();
            for (Object part : Strings.split(rawQuery == null ? "" : rawQuery, new char[]{'&'})) {
                if (StringChecks.startsWith((String) part, "version=")) {
                    versionParams.add((String) part);
                }
            }
            // For versionCode 7, the query "version=7&abi=x86" yields ["version=7"] and passes,
            // "version=7&version=8" yields two entries and fails, and a missing query yields no
            // entries and fails.
            if (!versionParams.equals(NodeInvalidator.listOf("version=" + versionCode))) {
                Log2.error("APK address must select the published version");
                return null;
            }

            // When minSdk is absent it defaults to 23; when present it goes through getLongField
            // and the same 1..Integer.MAX_VALUE range, so the later int cast cannot overflow.
            final long minSdk = manifest.has("minSdk") ? getLongField(manifest, "minSdk") : 23;
            if (minSdk < 1 || minSdk > Integer.MAX_VALUE) {
                Log2.error("Invalid minimum Android version");
                return null;
            }

            final var architecturesArray = manifest.optJSONArray("supportedAbis");
            List<String> supportedAbis = null;
            if (architecturesArray != null) {
                // A present array must hold 1 to 8 entries; an empty array is rejected here,
                // whereas an absent array is allowed and falls back below.
                if (architecturesArray.length() < 1 || architecturesArray.length() >= 9) {
                    Log2.error("Invalid supported architectures");
                    return null;
                }
                supportedAbis = new ArrayList<>(architecturesArray.length());
                for (int index = 0; index < architecturesArray.length(); index++) {
                    supportedAbis.add(architecturesArray.getString(index));
                }
            }
            // An absent supportedAbis falls back to ListPolicyDefaults.EMPTY, which the loop below
            // treats as having no entries to check.
            if (supportedAbis == null) supportedAbis = ListPolicyDefaults.EMPTY;
            if (!supportedAbis.isEmpty()) {
                for (String abi : supportedAbis) {
                    // Each listed ABI must match one of the four names exactly, so "ARM64-V8A" or
                    // "mips" is rejected; duplicates are not rejected.
                    if (!CommonKt.listOf(new String[]{"armeabi-v7a", "arm64-v8a", "x86", "x86_64"}).contains(abi)) {
                        Log2.error("Invalid architecture");
                        return null;
                    }
                }
            }

            // A missing releaseNotes becomes "", and notes longer than 4000 chars are rejected
            // instead of being cut short.
            final String releaseNotes = manifest.optString("releaseNotes", "");
            if (releaseNotes.length() > 4000) {
                Log2.error("Release notes are too long");
                return null;
            }

            // minSdk is safe to cast to int because its range was already checked above.
            return new UpdateManifest(
                    versionCode,
                    versionName,
                    Objects.requireNonNull(apkUri.toString()),
                    sha256,
                    sizeBytes,
                    (int) minSdk,
                    supportedAbis,
                    releaseNotes
            );
        } catch (Throwable thrown) {
            // Every throwable, including JSONException and URISyntaxException, leaves the method
            // as it was thrown, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * get throws JSONException when the field is missing; only Integer or Long values are
     * accepted, so 5.0 (a Double) or "5" (a String) log an error and yield 0.
     */
    public static final long getLongField(JSONObject o, String name) throws JSONException {
        Object v = o.get(name);
        if (!(v instanceof Integer) && !(v instanceof Long)) {
            Log2.invalidValue("Invalid " + name);
            return 0L;
        }
        return ((Number) v).longValue();
    }

    /**
     * Malformed text throws URISyntaxException from the constructor; well-formed text that breaks
     * a rule is logged and answered with null.
     */
    public static URI parseHttpsUri(String value) throws URISyntaxException {
        URI uri = new URI(value);
        if (!Intrinsics.areEqual(uri.getScheme(), "https") || uri.getHost() == null
                || Strings.isBlank(uri.getHost())
                || uri.getUserInfo() != null || uri.getFragment() != null) {
            Log2.error("Update address must be HTTPS without embedded credentials");
            return null;
        }

        return uri;
    }

    /**
     * Answers false for any pair, whatever this instance's kind.
     */
    @Override
    public boolean neverEqual(Object a, Object b) {
        return false;
    }

    /**
     * Matches by class name prefix only, so a socket subclass declared in another package is not
     * counted even if it extends a class under the prefix.
     */
    @Override
    public boolean isConscryptSocket(SSLSocket s) {
        var pkg = "com.google.android.gms.org.conscrypt.";
        return s.getClass().getName().startsWith(pkg);
    }

    /**
     * Walks getBaseContext from the given context and stops at the first Activity or
     * InputMethodService, or at a wrapper whose base is null; the context found picks how bounds
     * are measured. Returns null, after logging, when neither an Activity nor an
     * InputMethodService or Application is found.
     */
    @Override
    public UiBounds findUiContextBounds(ContextWrapper context, final DensityProvider densityProvider) {
        Context result = context;
        while (result instanceof ContextWrapper) {
            if (result instanceof Activity || result instanceof InputMethodService) {
                break;
            }

            ContextWrapper wrapper = (ContextWrapper) result;
            // Stopping on a null base keeps the last non-null wrapper as the result instead of
            // stepping to null.
            if (wrapper.getBaseContext() == null) {
                break;
            }

            result = wrapper.getBaseContext();
        }
        // The chain ended without a wrapper that stops the search: use the given context
        if (!(result instanceof ContextWrapper)) {
            result = context;
        }
        if (result instanceof Activity) {
            Activity activity = (Activity) result;
            int sdk = Build.VERSION.SDK_INT;
            // The bounds strategy follows the running API level: for example SDK 29 uses
            // CompatBounds.API_29, SDK 26 uses API_24, and anything below 24 uses BASE.
            Rect uiBounds = (sdk >= 30 ? Api30Bounds.INSTANCE
                    : sdk >= 29 ? CompatBounds.API_29
                    : sdk >= 28 ? CompatBounds.API_28
                    : sdk >= 24 ? CompatBounds.API_24
                    : CompatBounds.BASE).currentBounds(activity);
            BoundsRect uiBoundsRect = new BoundsRect(uiBounds);
            // Density comes from the Activity found by the walk, not from the wrapper passed in.
            float density = densityProvider.getDensity(activity);
            return new UiBounds(uiBoundsRect, density);
        } else if (result instanceof InputMethodService || result instanceof Application) {
            // Assume something spanning the entire screen
            var wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // getRealSize includes areas such as system bars, so the rectangle covers the whole
            // display from (0, 0), and density is taken from the given context.
            Display display = wm.getDefaultDisplay();

            Point size = new Point();
            display.getRealSize(size);

            Rect uiBounds = new Rect(0, 0, size.x, size.y);
            float density = densityProvider.getDensity(context);

            return new UiBounds(uiBounds, density);
        } else {
            // Reached when the walk gives neither an Activity nor an InputMethodService and the
            // context left after the reset is not an Application either.
            Log2.error("Must provide a UiContext or Application Context");
            return null;
        }
    }

    /**
     * Climbs superclasses until one has the simple name OpenSSLSocketImpl, which may be the
     * socket's own class, and builds the adapter for that class.
     */
    @Override
    public SocketAdapter findOpenSslSocketAdapter(SSLSocket s) throws NoSuchMethodException {
        Class<?> socketClass = s.getClass();
        Class<?> cls = socketClass;
        // Walk up to the class named OpenSSLSocketImpl
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            // getSuperclass returns null past Object, so a socket without such an ancestor ends in
            // an AssertionError naming the socket's class.
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }

        return new OpenSslSocketAdapter(cls);
    }

    /**
     * Draws a box whose border colour, border width and background colour follow the enabled,
     * error and focus states; $default marks omitted arguments (8 modifier, 0x40 focused width,
     * 0x80 unfocused width), and $dirty records, per parameter slot, whether its argument changed.
     */
    public void TextFieldContainer(boolean enabled, boolean isError, Interactions interactions, Modifier modifier,
            FieldColors colors, Shape shape, float focusedBorderWidth, float unfocusedBorderWidth, Composer me,
            int $changed, int $default) {
        me.startRestartGroup(1035477640);
        // Each "changed ? high : low" picks which of two bits in that parameter's slot is set, and
        // the body below is skipped by shouldExecute when the slots report no change.
        int $dirty = (me.changed(enabled) ? 4 : 2) | $changed | (me.changed(isError) ? 32 : 16)
                | (me.changedInstance(interactions) ? 256 : 128);
        // A non-zero value means no modifier was passed, so its slot is marked as set and
        // Modifier.Companion is substituted below.
        int modifierDefault = $default & 8;
        Modifier containerModifier;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            containerModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            containerModifier = modifier;
            $dirty |= me.changedInstance(modifier) ? 2048 : 1024;
        } else {
            containerModifier = modifier;
        }
        $dirty = $dirty | (me.changedInstance(colors) ? 16384 : 8192) | (me.changedInstance(shape) ? 131072 : 65536);
        // A border width left to its default is always recorded with the lower bit, since the
        // default value cannot change between calls.
        if ((0x180000 & $changed) == 0) {
            int widthFlag;
            if (($default & 0x40) == 0 && me.changed(focusedBorderWidth)) {
                widthFlag = 1048576;
            } else {
                widthFlag = 524288;
            }
            $dirty |= widthFlag;
        }
        if ((0xc00000 & $changed) == 0) {
            int widthFlag;
            if (($default & 0x80) == 0 && me.changed(unfocusedBorderWidth)) {
                widthFlag = 8388608;
            } else {
                widthFlag = 4194304;
            }
            $dirty |= widthFlag;
        }
        if (me.shouldExecute($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            me.startDefaults();
            // When restarting with defaults still valid, the defaults group is skipped and the
            // default-width slots are cleared so the values kept from before are reused.
            if (($changed & 1) != 0 && !me.getDefaultsInvalid()) {
                me.skipCurrentGroup();
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                $dirty = ($default & 0x80) != 0 ? $dirty & 0xfe3fffff : $dirty;
            } else {
                // Fresh defaults: Modifier.Companion, a focused border width of 2.0 and an
                // unfocused width of 1.0.
                if (modifierDefault != 0) {
                    containerModifier = Modifier.Companion;
                }
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                    focusedBorderWidth = 2.0F;
                }
                if (($default & 0x80) != 0) {
                    $dirty &= 0xfe3fffff;
                    unfocusedBorderWidth = 1.0F;
                }
            }
            me.endDefaults();
            // Focus is read as state, so a focus change recomposes this function and picks new
            // colours and widths.
            boolean focused = (Boolean) InteractionStates.collectIsFocused(interactions, me, $dirty >> 6 & 0xe)
                    .getValue();
            long borderColor;
            // Order sets priority: disabled wins over error, error over focus; for example an
            // enabled field with an error that is focused gets errorBorder.
            if (!enabled) {
                borderColor = colors.disabledBorder;
            } else if (isError) {
                borderColor = colors.errorBorder;
            } else if (focused) {
                borderColor = colors.focusedBorder;
            } else {
                borderColor = colors.unfocusedBorder;
            }
            MotionKey effects = MotionKey.FastEffects;
            AnimSpec colorSpec = CommonKt.motionSpec(effects, me);
            ValueState borderColorState;
            // Separate replace groups keep the animated and the snapped state apart, so switching
            // enabled starts a fresh state in the other group instead of reusing the wrong one.
            if (enabled) {
                me.startReplaceGroup(-1674507999);
                borderColorState = ColorAnimations.animateColor(borderColor, colorSpec, me, 0, 12);
                me.endGroup(false);
            } else {
                me.startReplaceGroup(-1674427244);
                borderColorState = SnapshotStates.rememberUpdatedState(new ColorValue(borderColor), me);
                me.endGroup(false);
            }
            AnimSpec widthSpec = CommonKt.motionSpec(MotionKey.FastSpatial, me);
            ValueState widthState;
            if (enabled) {
                me.startReplaceGroup(-1674245832);
                // The width animates between the two widths on focus; a disabled field always
                // shows the unfocused width without animation.
                widthState = DpAnimations.animateDp(focused ? focusedBorderWidth : unfocusedBorderWidth, widthSpec,
                        me, 0, 12);
                me.endGroup(false);
            } else {
                me.startReplaceGroup(-1674063769);
                widthState = SnapshotStates.rememberUpdatedState(new DpValue(unfocusedBorderWidth), me);
                me.endGroup(false);
            }
            float borderWidth = ((DpValue) widthState.getValue()).value;
            long borderColorValue = ((ColorValue) borderColorState.getValue()).value;
            // The resolved width and colour are bundled into one BorderSpec state before the
            // border modifier is built from it.
            ValueState borderState = SnapshotStates.rememberUpdatedState(
                    new BorderSpec(borderWidth, new SolidBrush(borderColorValue)), me);
            // The background colour follows the same priority as the border colour and is always
            // animated, even when disabled.
            ValueState containerColorState = ColorAnimations.animateColor(
                    !enabled ? colors.disabledContainer
                            : isError ? colors.errorContainer
                            : focused ? colors.focusedContainer
                            : colors.unfocusedContainer,
                    CommonKt.motionSpec(effects, me), me, 0, 12);
            BorderSpec border = (BorderSpec) borderState.getValue();
            float width = border.width;
            SolidBrush brush = border.brush;
            Modifier bordered = containerModifier.then(new BorderElement(width, brush, shape));
            // The background is given a reference to the state's value getter rather than the
            // current colour, so the colour is read from the state when it is used.
            PropertyRef colorRef = new PropertyRef(containerColorState, ValueState.class, "value",
                    "getValue()Ljava/lang/Object;", 0, (byte) 2);
            ColorSource colorSource = new ColorSource(colorRef);
            Surfaces.box(NodeInvalidator.thenBackground(bordered, new ShapedElement(shape, colorSource, (byte) 5)),
                    me, 0);
        } else {
            me.skipCurrentGroup();
        }
        // A non-null scope means the caller can restart this function alone; the block holds the
        // resolved modifier and widths together with the original $changed and $default.
        RestartScope scope = me.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerBlock(this, enabled, isError, interactions, containerModifier, colors, shape,
                    focusedBorderWidth, unfocusedBorderWidth, $changed, $default));
        }
    }

    /**
     * Sets up the state a text field layout needs and hands it to TextFieldLayout.layout, packing
     * the dirty slots of both flag words into the two ints that call takes.
     */
    public void TextFieldDecoration(String value, ComposableBlock innerField, boolean enabled, boolean singleLine,
            ShapeSpec transformation, Interactions interactions, boolean isError, ComposableBlock label,
            ComposableBlock placeholder, FieldColors colors, Insets padding, LambdaContent container, Composer me,
            int $changed) {
        me.startRestartGroup(-1732281618);
        int $dirty;
        // A slot already set in $changed is trusted; otherwise the argument is compared with the
        // stored one to set its changed bit.
        if (($changed & 6) == 0) {
            $dirty = (me.changedInstance(value) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= me.changedInstance(innerField) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= me.changed(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= me.changed(singleLine) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= me.changedInstance(transformation) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= me.changedInstance(interactions) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= me.changed(isError) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= me.changedInstance(label) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= me.changedInstance(null) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= me.changedInstance(null) ? 536870912 : 268435456;
        }
        // The null comparisons fill slots for arguments this signature does not take; their
        // results depend only on what the composer stores for them.
        int $dirty1 = 0xd80000 | (me.changedInstance(null) ? 4 : 2) | (me.changedInstance(null) ? 32 : 16)
                | (me.changedInstance(null) ? 256 : 128)
                | (me.changedInstance(placeholder) ? 2048 : 1024) | (me.changedInstance(colors) ? 16384 : 8192) | 0x10000;
        Insets contentPadding;
        // Runs the body when the forced bit is set or either flag word reports a changed slot;
        // otherwise the group is skipped.
        if (me.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || (0x492493 & $dirty1) != 4793490)) {
            me.startDefaults();
            int $dirtyDefaults;
            if (($changed & 1) != 0 && !me.getDefaultsInvalid()) {
                me.skipCurrentGroup();
                $dirtyDefaults = $dirty1 & ~0x70000;
                contentPadding = padding;
            } else {
                // Content padding defaults to 16 on every side when the caller gives none. When
                // skipping, the caller's padding is kept for the restart block.
                contentPadding = padding != null ? padding : new FixedInsets(16.0F, 16.0F, 16.0F, 16.0F);
                $dirtyDefaults = $dirty1 & ~0x70000;
            }
            me.endDefaults();
            // The cached transformed value is rebuilt only when the value slot or the
            // transformation slot recorded a change, or nothing is cached yet.
            int invalid = (($dirty & 0xe) == 4 ? 1 : 0) | (($dirty & 0xe000) == 16384 ? 1 : 0);
            Object transformed = me.rememberedValue();
            if (invalid != 0 || transformed == Composer.Empty) {
                RichText text = new RichText(value);
                transformed = new TransformedValue(text, OffsetMap.IDENTITY);
                me.updateRememberedValue(transformed);
            }
            String shownText = ((TransformedValue) transformed).text.text;
            DecorationOptions options = new DecorationOptions();
            LambdaContent labelContent;
            // A null label still opens and closes its own replace group, so the group layout stays
            // the same whether or not a label is given.
            if (label == null) {
                me.startReplaceGroup(1927058812);
                me.endGroup(false);
                labelContent = null;
            } else {
                me.startReplaceGroup(1927058813);
                labelContent = ComposableLambdas.rememberLambda(-1459717586, new WrappedBlock(label, (byte) 1), me);
                me.endGroup(false);
            }
            int shifted = $dirty >> 9;
            int defaultsShifted = $dirtyDefaults << 21;
            TextFieldLayout.layout(shownText, innerField, options, labelContent, placeholder, singleLine, enabled,
                    isError, interactions, contentPadding, colors, container, me,
                    $dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | defaultsShifted & 0x1c00000
                    | defaultsShifted & 0xe000000 | defaultsShifted & 0x70000000,
                    $dirty & 0x380 | ($dirtyDefaults >> 9 & 0xe | $dirty >> 6 & 0x70) | shifted & 0x1c00
                    | $dirty >> 3 & 0xe000 | $dirtyDefaults << 6 & 0x380000 | 0xc00000);
        } else {
            // Skipping keeps the caller's padding, possibly null, so the restart block passes the
            // same argument again and the default is applied on that run.
            me.skipCurrentGroup();
            contentPadding = padding;
        }
        RestartScope scope = me.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DecorationBlock(this, value, innerField, enabled, singleLine, transformation,
                    interactions, isError, label, placeholder, colors, contentPadding, container, $changed));
        }
    }

    /**
     * Draws the drawable inside a box of Dimens.ICON_SIZE, caching the DrawableHolder built from
     * it until a different drawable instance arrives.
     */
    public void DrawDrawable(Drawable painter, Composer me, int $changed) {
        me.startRestartGroup(257732500);
        int $dirty = (me.changedInstance(painter) ? 4 : 2) | $changed;
        if (me.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier modifier = Modifiers.size(Modifier.Companion, Dimens.ICON_SIZE);
            // changedInstance compares by identity, so passing a new but equal Drawable still
            // rebuilds the holder.
            boolean invalid = me.changedInstance(painter);
            Object drawer = me.rememberedValue();
            if (invalid || drawer == Composer.Empty) {
                drawer = new DrawableHolder(painter, (byte) 12);
                me.updateRememberedValue(drawer);
            }
            Surfaces.box(NodeInvalidator.thenDraw(modifier, (DrawScope) drawer), me, 0);
        } else {
            me.skipCurrentGroup();
        }
        RestartScope scope = me.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawDrawableBlock((byte) 20, $changed, this, painter));
        }
    }

    /**
     * Loads the Icon as a Drawable using the composition's Context, caches it, and draws it
     * through DrawDrawable.
     */
    public void DrawIcon(Icon icon, Composer me, int $changed) {
        me.startRestartGroup(2116504409);
        int $dirty = (me.changedInstance(icon) ? 4 : 2) | $changed;
        RestartScope scope;
        if (me.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // The Context is part of the cache key, so a new context reloads the drawable even for
            // the same Icon.
            Context ctx = (Context) me.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean invalid = me.changedInstance(icon) | me.changedInstance(ctx);
            Object remembered = me.rememberedValue();
            if (invalid || remembered == Composer.Empty) {
                remembered = icon.loadDrawable(ctx);
                me.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // When loading returns null nothing is drawn; the restart scope is still registered
            // before returning so a later recomposition can retry.
            if (drawable == null) {
                scope = me.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DrawIconBlock(this, icon, $changed, (byte) 0));
                }
                return;
            }
            DrawDrawable(drawable, me, 48);
        } else {
            me.skipCurrentGroup();
        }
        scope = me.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawIconBlock(this, icon, $changed, (byte) 1));
        }
    }

    /**
     * Chooses the equality test by kind: for two distinct but equal strings, kind 1 gives false,
     * kind 8 gives false as they are different objects, and any other kind gives true.
     */
    public boolean policyEquals(Object a, Object b) {
        switch (this.kind) {
            case 1: // NeverEqualPolicy
                return false;
            case 8: // ReferentialEqualityPolicy
                return a == b;
            default:
                // areEqual treats two nulls as equal and otherwise calls equals on the first
                // argument.
                return Intrinsics.areEqual(a, b);
        }
    }

    @Override
    public void ClearState(ClearableState state) {
        // Delegates to the state's own clear.
        state.clear();
    }

    /**
     * Builds a one-element list from the default locale at the time of the call, so a later change
     * of default locale shows up on the next call.
     */
    @Override
    public LocaleList localeList() {
        LocaleHolder locale = new LocaleHolder(Locale.getDefault());
        List<LocaleHolder> list = NodeInvalidator.listOf(locale);
        return new LocaleList(list);
    }

    @Override
    public String toString() {
        // Only kinds 1, 2, 8 and 14 have names; every other instance falls back to Object's
        // class-and-hash text.
        switch (kind) {
            case 1: return "NeverEqualPolicy";
            case 2: return "NoDeclaredBrand";
            case 8: return "ReferentialEqualityPolicy";
            case 14: return "StructuralEqualityPolicy";
            default: return super.toString();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so nothing checks the type and checked
        // exceptions pass through; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) as a statement that ends the method.
        throw (T) thrown;
    }
}
