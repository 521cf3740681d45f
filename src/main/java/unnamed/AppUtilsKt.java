/*
 * Static helpers and Compose composables for the receiver app's settings and media handling. The
 * first group of helpers reads typed values out of MutableState. Others find character boundaries,
 * preferring the emoji processor and falling back to BreakIterator. The rest build and read
 * MediaFormat keys, check a permission together with its app op, splice arrays, snap text
 * selection anchors, run Guava-style argument, state and index checks with Strings.lenientFormat
 * messages, clamp values to ranges, and emit timeline segments. Most composables open a restart
 * group, build a dirty bitmask of three-bit groups from composer comparisons, run their body only
 * when composer.shouldExecute allows it, and register a restart lambda that carries the caller's
 * changed bits. SettingsScreen observes every setting from SettingsStore and lays the rows out in
 * one column node, giving each row a remembered callback that holds the store.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.Spanned;
import android.view.KeyEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.shervin.cast.R;

import io.github.torlabex.airplay.service.AirPlayService;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import com.google.common.base.Strings;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtilsKt {
    /**
     * Each reader from here through audioDelayMs casts state.getValue() to the expected type. The
     * Number readers narrow through intValue(), so a Long or Float in the state is accepted and
     * truncated. A Boolean reader throws ClassCastException on another type and
     * NullPointerException on a null value while unboxing. SettingsScreen passes each reader the
     * state it observed for the matching key.
     */
    public static final int oboeBufferFrames(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    public static final boolean isIdlePreview(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isAdvertiseVideo(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isAdvertiseMirroring(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isAdvertiseAudio(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isAlacEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isAacEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isAutoFullscreen(MutableState state) {
        return (Boolean) state.getValue();
    }
    /**
     * The String readers cast without unboxing, so a null in the state comes back as null. The
     * Boolean and Number readers throw on null instead.
     */
    public static final String operatingRate(MutableState state) {
        return (String) state.getValue();
    }
    public static final String serverName(MutableState state) {
        return (String) state.getValue();
    }
    public static final String codecH265(MutableState state) {
        return (String) state.getValue();
    }
    public static final String resolution(MutableState state) {
        return (String) state.getValue();
    }
    public static final boolean isBootAutoStart(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isRunInBackground(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isRequirePin(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isAllowNewConnections(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isOverscanned(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isSwAlacEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isSwAacEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isSyncClientVolume(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isRealtimeDecoderPriority(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isKeepScreenOn(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final int maxFps(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    public static final int serverPort(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    public static final boolean isAutoStart(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isAllowFrameDrop(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isEnforceSdr(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isLowLatency(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isScheduledOutputBufferRelease(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isDebugOverlay(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final boolean isBenchmarkLog(MutableState state) {
        return (Boolean) state.getValue();
    }
    public static final int audioCushionMs(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    public static final int audioDelayMs(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    /**
     * Passes the suspension marker through so the caller suspends. Once the block has finished,
     * Unit.INSTANCE is returned in place of its result.
     */
    public static final Object awaitSettled(i92 source, w23 target, Continuation continuation) {
        Object result = w71.w(new cj1(source, target, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    public static ImageVector instance;

    /**
     * Returns the processor only when qi0.d() is true and its c() value equals 1; any other c()
     * value yields null. Both boundary methods then fall back to BreakIterator, so callers never
     * need the processor to be ready.
     */
    public static final qi0 getEmojiCompatInstance() {
        if (qi0.d()) {
            qi0 emojiCompat = qi0.a();
            if (emojiCompat.c() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }
    /**
     * Asks the emoji processor about index - 1, clamped at 0, so index 0 still queries position 0.
     * A processor result of -1 is turned into null, and null sends control to
     * BreakIterator.preceding. With no processor, "ab" and index 2 give 1, and index 0 gives
     * BreakIterator.DONE (-1).
     */
    public static final int precedingBoundary(String text, int index) {
        qi0 emojiCompat = getEmojiCompatInstance();
        Integer valueOf = emojiCompat != null ? Integer.valueOf(emojiCompat.b(text, Math.max(0, index - 1))) : null;
        if (valueOf == null || valueOf.intValue() == -1) {
            valueOf = null;
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        // A new character iterator is made on each call with the default locale, so calls share no
        // iterator state.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }
    /**
     * End of the character cluster at index. An index below 0 or at or past text.length() skips the
     * emoji search and goes straight to BreakIterator.following.
     */
    public static final int followingBoundary(String text, int index) {
        qi0 emojiCompat = getEmojiCompatInstance();
        Integer valueOf = null;
        if (emojiCompat != null) {
            // getEmojiCompatInstance already required c() to be 1. If it reads differently here,
            // the method calls u50.k with the message and returns 0 instead of falling back to
            // BreakIterator.
            if (emojiCompat.c() != 1) {
                u50.k("Not initialized yet");
                return 0;
            }
            bf1.h(text, "charSequence cannot be null");
            xe processor = emojiCompat.e.b;
            processor.getClass();
            int spanEnd;
            search: {
                if (index >= 0 && index < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        ta3[] spans = spanned.getSpans(index, index + 1, ta3.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // Look for an emoji around the index within a window of 16 chars on each side.
                    spanEnd = ((xi0) processor.Z(text, Math.max(0, index - 16), Math.min(text.length(), index + 16),
                            Integer.MAX_VALUE, true, new xi0(index))).q;
                } else {
                    spanEnd = -1;
                }
            }
            // A -1 from either branch leaves valueOf null so BreakIterator decides. Any other span
            // end is returned unchanged, even when it lies far past index inside the 16-char
            // window.
            if (spanEnd != -1) {
                valueOf = spanEnd;
            }
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        // following returns the first boundary after index, or BreakIterator.DONE (-1) at the last
        // boundary. For "ab", index 0 gives 1 and index 2 gives -1. An index outside 0..length
        // throws IllegalArgumentException.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(index);
    }

    /**
     * -1 is the unset marker, and skipping it leaves the key absent so readers see containsKey
     * false. Every other value is written, including 0 and other negatives.
     */
    public static void setIntegerIfValid(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }
    /**
     * A null colorInfo writes nothing. Each of the three color fields is skipped on its own when
     * -1. The HDR bytes are wrapped, not copied, so later writes to bArr show through the stored
     * buffer.
     */
    public static void setColorInfo(MediaFormat mediaFormat, uv colorInfo) {
        if (colorInfo != null) {
            setIntegerIfValid(mediaFormat, "color-transfer", colorInfo.c);
            setIntegerIfValid(mediaFormat, "color-standard", colorInfo.a);
            setIntegerIfValid(mediaFormat, "color-range", colorInfo.b);
            byte[] bArr = colorInfo.d;
            if (bArr != null) {
                mediaFormat.setByteBuffer("hdr-static-info", ByteBuffer.wrap(bArr));
            }
        }
    }
    /**
     * Each entry is written under a key that bc1.s builds from "csd-" and the entry's position, in
     * list order. An entry that is not a byte[] throws ClassCastException, and an empty list
     * writes nothing.
     */
    public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
        for (int index = 0; index < list.size(); index++) {
            mediaFormat.setByteBuffer(bc1.s("csd-", index), ByteBuffer.wrap((byte[]) list.get(index)));
        }
    }

    /**
     * MediaFormat.getInteger(name, default) exists from API 29. Earlier releases use containsKey
     * first, because getInteger(name) throws when the key is missing.
     */
    public static int getIntegerOrDefault(MediaFormat mediaFormat, String name, int defaultValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return mediaFormat.getInteger(name, defaultValue);
        }
        return mediaFormat.containsKey(name) ? mediaFormat.getInteger(name) : defaultValue;
    }
    /**
     * Returns -1.0f when no frame rate is stored, the same marker createMediaFormat skips when
     * writing. The key may hold a float or an integer, and an integer such as 30 comes back
     * widened to 30.0f.
     */
    public static float getFrameRate(MediaFormat mediaFormat) {
        if (!mediaFormat.containsKey("frame-rate")) {
            return -1.0f;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before API 29 the float read is tried first. A ClassCastException means the value is
            // not a float, and control falls through to getInteger. From API 29, hw0.b returning 3
            // selects getFloat, and any other result reads an integer.
            try {
                return mediaFormat.getFloat("frame-rate");
            } catch (ClassCastException e) {
            }
        } else if (hw0.b(mediaFormat) == 3) {
            return mediaFormat.getFloat("frame-rate");
        }
        return mediaFormat.getInteger("frame-rate");
    }
    /**
     * Checks a permission for this service's own pid and uid. Returns 0 when granted, -1 when the
     * runtime check fails or no package can be found for the uid, and -2 when the runtime check
     * passes but the app op is not in mode 0 (AppOpsManager.MODE_ALLOWED).
     */
    public static int checkPermission(AirPlayService airPlayService, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = airPlayService.getPackageName();
        // -1 here is PackageManager.PERMISSION_DENIED. This check comes first, so the app op is
        // consulted only for a permission the runtime check grants.
        if (airPlayService.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        // Permissions without an app op are granted once the runtime check has passed.
        String permissionToOp = AppOpsManager.permissionToOp(permission);
        if (permissionToOp == null) {
            return 0;
        }
        // When the context reports no package name, the first package sharing this uid is used. A
        // null or empty list gives -1.
        if (packageName == null) {
            String[] packagesForUid = airPlayService.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // uid and package name are read again and compared with the values above. The match fails
        // only when getPackageName returned null and a package from getPackagesForUid was
        // substituted, and that case takes the noteProxyOpNoThrow path at the bottom.
        int currentUid = android.os.Process.myUid();
        String currentPackageName = airPlayService.getPackageName();
        int mode;
        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
            // From API 29 the op is checked for Binder.getCallingUid() first. Only if that gives
            // mode 0 is it checked again for myUid with the package from ye.d. A null
            // AppOpsManager gives mode 1 (MODE_IGNORED) on both checks, which maps to -2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = airPlayService.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                if (appOpsManager == null) {
                    mode = 1;
                } else {
                    mode = appOpsManager.checkOpNoThrow(permissionToOp, callingUid, packageName);
                }
                if (mode == 0) {
                    String opPackageName = ye.d(airPlayService);
                    mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName) : 1;
                }
            } else {
                // Before API 29, noteProxyOpNoThrow is used. Unlike checkOpNoThrow, it also
                // records the use of the op.
                mode = airPlayService.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
            }
        } else {
            mode = airPlayService.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
        }
        // Every mode other than 0 collapses to -2, so the caller cannot tell the ignored, errored
        // and default modes apart.
        return mode == 0 ? 0 : -2;
    }
    /**
     * A size of exactly 0 returns modifier itself without adding an element. Any other value,
     * negative ones included, goes to qm1.u as its second numeric argument.
     */
    public static final Modifier withOptionalMinSize(Modifier modifier, float f) {
        if (f == 0.0f) {
            return modifier;
        }
        return qm1.u(modifier, 0.0f, f, null, 524031);
    }

    /**
     * The result has array.length - 1 slots, so an empty array throws NegativeArraySizeException
     * before either copy runs. The input array is not written.
     */
    public static final Object[] removeOneElement(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        tf.v0(0, index, 6, array, result);
        tf.r0(index, index + 1, array.length, array, result);
        return result;
    }
    /**
     * The result has two extra slots. first and second are stored after both copies, so they win
     * over anything the copies placed at index and index + 1.
     */
    public static final Object[] insertTwoElements(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        tf.v0(0, index, 6, array, result);
        tf.r0(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * The result has array.length - 2 slots, so an array with fewer than two elements throws
     * NegativeArraySizeException.
     */
    public static final Object[] removeTwoElements(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        tf.v0(0, index, 6, array, result);
        tf.r0(index, index + 2, array.length, array, result);
        return result;
    }
    /**
     * The arithmetic shift may pull in sign bits, but the mask keeps only 5 bits, so the result is
     * always 0..31. value 416 with shift 5 gives 416 >> 5 = 13, and 13 & 31 = 13.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * The state is created only on the first composition and keeps one identity afterward. value
     * is written on every call, so the state holds the latest argument even when the initial value
     * came from an earlier pass.
     */
    public static final MutableState rememberMutableState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = createMutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }
    /**
     * SettingsAction is rebuilt when callback or the value read from d00.q changes; the returned KeyboardActions is new
     * on every call.
     */
    public static final KeyboardActions rememberLambda(Function0 callback, Composer composer) {
        SoftwareKeyboardController local = (SoftwareKeyboardController) composer.consume(d00.q);
        // The bitwise | makes both changed calls run on every pass. Each one reads and updates its
        // own slot, and a short-circuit would skip a slot and misalign every later read.
        boolean changed = composer.changed(callback) | composer.changed(local);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Empty) {
            remembered = new SettingsAction(callback, local, (byte) 1);
            composer.updateRememberedValue(remembered);
        }
        Function1 action = (Function1) remembered;
        return new KeyboardActions(action, 62);
    }
    /**
     * Emits one segment from the position at index to the next position, carrying the events
     * active there. Nothing is emitted when no events are active. The last index has no next
     * position and goes to VisualTransformation.d() instead.
     */
    public static final void emitSegmentAt(az2 timeline, int index, i10 consumer) {
        long positionUs = timeline.k(index);
        List eventsAt = timeline.u(positionUs);
        if (eventsAt.isEmpty()) {
            return;
        }
        // This test comes after the empty check. A last index with no active events returns
        // quietly; only a last index that still has events reaches VisualTransformation.d().
        if (index == timeline.A() - 1) {
            VisualTransformation.d();
            return;
        }
        // The duration is the gap to the next position, and a gap of zero or less emits nothing.
        // Positions 1000 and 4000 give a d40 starting at 1000 that lasts 3000, carrying the events
        // active at 1000.
        long durationUs = timeline.k(index + 1) - timeline.k(index);
        if (durationUs > 0) {
            consumer.accept(new d40(positionUs, durationUs, eventsAt));
        }
    }

    /**
     * Loops until index lies strictly between parent.v and parent.u, or both index and parent.v
     * are 0. Each pass calls parent.L(), then cursorWriter.x() when parent.x(parent.v) holds, then
     * parent.i(). The loop ends only if those calls move v or u.
     */
    public static final void seekToPosition(eu2 parent, cf cursorWriter, int index) {
        while (true) {
            int current = parent.v;
            if ((index <= current || index >= parent.u) && (current != 0 || index != 0)) {
                parent.L();
                if (parent.x(parent.v)) {
                    cursorWriter.x();
                }
                parent.i();
            } else {
                return;
            }
        }
    }
    /**
     * For one end of the selection (start when layout.a() is true, otherwise end), an end in
     * another selectable keeps its raw offset. If info.a differs from previousAnchor.c, or the
     * offset moved to another line, the snapped anchor is used. An unchanged offset returns
     * previousAnchor. On the same line, moving toward smaller offsets (a non-crossed start or a
     * crossed end), or toward larger ones otherwise, snaps only when the previous anchor sits at
     * either end of its range; any other move keeps the raw offset.
     */
    public static final AnchorInfo resolveSelection(fo2 layout, SelectableInfo info, AnchorInfo previousAnchor) {
        int offset = layout.a() ? info.c : info.d;
        int selectableId = layout.a() ? layout.f() : layout.j();
        int infoId = info.b;
        TextLayoutResult textLayout = info.f;
        int previousOffset = info.e;
        if (selectableId != infoId) {
            return info.a(offset);
        }
        // Both values are lazy, so the early returns compute neither. currentLine is passed into
        // jn2, so the line lookup runs at most once whichever path reads it.
        Lazy currentLine = LazyKt.lazy(new in2(info, offset));
        int otherOffset = layout.a() ? info.d : info.c;
        Lazy snappedAnchor = LazyKt.lazy(new jn2(info, offset, otherOffset, layout, currentLine));
        if (info.a != previousAnchor.c) {
            return (AnchorInfo) snappedAnchor.getValue();
        }
        if (offset == previousOffset) {
            return previousAnchor;
        }
        int previousLine = textLayout.b.d(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (AnchorInfo) snappedAnchor.getValue();
        }
        int anchorOffset = previousAnchor.b;
        // The range packs two ints into a long: the start in the high 32 bits and the end in the
        // low 32 bits, as Compose's TextRange does. An anchor equal to either half counts as on
        // the boundary.
        long wordRange = textLayout.j(anchorOffset);
        boolean isStart = layout.a();
        if (previousOffset == -1
                || offset != previousOffset && ((isStart ^ (info.b() == CrossStatus.CROSSED)) ? offset < previousOffset : offset > previousOffset)) {
            int textRangeInit = TextRange.c;
            if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (wordRange & 0xffffffffL)) {
                return info.a(offset);
            }
            return (AnchorInfo) snappedAnchor.getValue();
        }
        return info.a(offset);
    }
    /**
     * Keeps the previous anchor's c value and takes the direction at offset from info's layout, so
     * only the position and direction change.
     */
    public static final AnchorInfo withCursor(AnchorInfo anchor, SelectableInfo info, int offset) {
        ResolvedTextDirection direction = info.f.a(offset);
        long selectableId = anchor.c;
        return new AnchorInfo(direction, offset, selectableId);
    }
    /**
     * Turns an exclusive end into an inclusive one, so 0 and 5 give 0..4. An endExclusive of
     * Integer.MIN_VALUE would wrap to Integer.MAX_VALUE on subtracting 1, so it returns IntRange.EMPTY
     * instead.
     */
    public static IntRange createIntRange(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, endExclusive - 1);
    }
    /**
     * range.getClass() throws NullPointerException on a null range before the step is checked. An
     * IntRange always steps by 1, so newStep equals step here. fromClosedRange trims last to a
     * reachable element: 0..10 with step 3 gives 0, 3, 6, 9.
     */
    public static IntProgression progressionWithStep(IntRange range, int step) {
        range.getClass();
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = range.getFirst();
        int last = range.getLast();
        int newStep = range.getStep() <= 0 ? -step : step;
        return IntProgression.Companion.fromClosedRange(first, last, newStep);
    }
    /**
     * crossed is computed once and passed to both cells and to the gn2, so the start and end cells
     * and the pair all agree on orientation. The start cell pairs layout.e() with layout.f(), and
     * the end cell pairs layout.k() with layout.j().
     */
    public static final gn2 buildGroupPair(fo2 layout, iw1 adjustment) {
        boolean crossed = layout.l() == CrossStatus.CROSSED;
        return new gn2(buildCell(layout.e(), crossed, true, layout.f(), adjustment), buildCell(layout.k(), crossed, false, layout.j(), adjustment), crossed);
    }
    /**
     * An end whose selectable is not selectableId keeps its raw offset. Otherwise a range around
     * the offset comes from ke1.o and ke1.n on the plain text when adjustment.o is 10, and from
     * info.f.j otherwise. When crossed and isStart differ, the range start is used; when they
     * match, the range end. A non-crossed start in range 4..9 lands on 4, and a non-crossed end
     * lands on 9.
     */
    public static final AnchorInfo buildCell(SelectableInfo info, boolean crossed, boolean isStart, int selectableId, iw1 adjustment) {
        int offset;
        if (isStart) {
            offset = info.c;
        } else {
            offset = info.d;
        }
        if (selectableId != info.b) {
            return info.a(offset);
        }
        long range;
        switch (adjustment.o) {
            case 10: {
                String text = info.f.a.a.p;
                range = zg1.f(ke1.o(text, offset), ke1.n(text, offset));
                break;
            }
            default:
                range = info.f.j(offset);
                break;
        }
        long boundary;
        if (crossed ^ isStart) {
            int textRangeInit = TextRange.c;
            boundary = range >> 32;
        } else {
            int textRangeInit = TextRange.c;
            // Masking with 0xffffffffL keeps the low half as a non-negative long, and the int cast
            // in the return restores the exact value.
            boundary = 0xffffffffL & range;
        }
        return info.a((int) boundary);
    }
    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
    /**
     * getClass() throws NullPointerException on null without a message, and its result is
     * discarded.
     */
    public static void requireNonNullRef(Object obj) {
        obj.getClass();
    }
    /**
     * On failure, IllegalArgumentException carries String.valueOf(message), so a null message
     * reads "null". The message is turned into text only when expression is false.
     */
    public static void checkArgumentNotNull(Object message, boolean expression) {
        if (expression) {
            return;
        }
        throw new IllegalArgumentException(String.valueOf(message));
    }
    /**
     * A failure goes to VisualTransformation.a() with no message. Nothing after that call runs in
     * this method either way.
     */
    public static void checkArgument(boolean expression) {
        if (expression) {
            return;
        }
        VisualTransformation.a();
    }
    /**
     * In the template overloads of checkArgument, Strings.lenientFormat runs only after the test
     * fails, so passing checks do no formatting and, for primitive arguments, no boxing.
     * lenientFormat fills each %s in order and appends extra arguments in square brackets, so
     * checkArgument(7, "size %s", false) hands "size 7" to u50.i.
     */
    public static void checkArgument(int value, String template, boolean expression) {
        if (expression) {
            return;
        }
        u50.i(Strings.lenientFormat(template, value));
    }
    public static void checkArgument(int first, int second, String template, boolean expression) {
        if (expression) {
            return;
        }
        u50.i(Strings.lenientFormat(template, first, second));
    }
    public static void checkArgument(boolean expression, String template, long value) {
        if (expression) {
            return;
        }
        u50.i(Strings.lenientFormat(template, value));
    }
    public static void checkArgument(boolean expression, String template, long first, long second) {
        if (expression) {
            return;
        }
        u50.i(Strings.lenientFormat(template, first, second));
    }
    public static void checkArgument(Object value, String template, boolean expression) {
        if (expression) {
            return;
        }
        u50.i(Strings.lenientFormat(template, value));
    }
    public static void checkArgument(boolean expression, String template, Object first, Object second) {
        if (expression) {
            return;
        }
        u50.i(Strings.lenientFormat(template, first, second));
    }
    /**
     * The checkState overloads mirror checkArgument but route failures to VisualTransformation.d()
     * and u50.k instead of VisualTransformation.a() and u50.i.
     */
    public static void checkState(boolean expression) {
        if (expression) {
            return;
        }
        VisualTransformation.d();
    }
    public static void checkState(boolean expression, String template, long first, long second) {
        if (expression) {
            return;
        }
        u50.k(Strings.lenientFormat(template, first, second));
    }
    public static void checkState(int value, String template, boolean expression) {
        if (expression) {
            return;
        }
        u50.k(Strings.lenientFormat(template, value));
    }
    public static void checkState(Object value, String template, boolean expression) {
        if (expression) {
            return;
        }
        u50.k(Strings.lenientFormat(template, value));
    }
    /**
     * This overload throws IllegalStateException directly instead of delegating, with
     * String.valueOf(message) as its text.
     */
    public static void checkState(Object message, boolean expression) {
        if (expression) {
            return;
        }
        throw new IllegalStateException(String.valueOf(message));
    }
    /**
     * coerceInDouble, coerceInInt and coerceInLong reject an inverted range before looking at the
     * value, so coerceInInt(5, 10, 1) throws. Equal bounds pin every value. coerceInDouble(12.5,
     * 0.0, 10.0) gives 10.0. A NaN value passes through because both comparisons are false, while
     * a NaN bound makes d2 <= d3 false and throws.
     */
    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 <= d3) {
            if (d < d2) {
                return d2;
            }
            if (d > d3) {
                return d3;
            }
            return d;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
    }
    /**
     * The test is written as f2 > f3, so a NaN bound does not throw here. Every comparison against
     * NaN is false, and f comes back unchanged.
     */
    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        }
        if (f < f2) {
            return f2;
        }
        return f > f3 ? f3 : f;
    }
    public static int coerceInInt(int value, int minimum, int maximum) {
        if (minimum <= maximum) {
            if (value < minimum) {
                return minimum;
            }
            return value > maximum ? maximum : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    }
    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 <= j3) {
            if (j < j2) {
                return j2;
            }
            if (j > j3) {
                return j3;
            }
            return j;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
    }
    /**
     * range.getClass() throws NullPointerException on a null range before either bound is read.
     * Each bound is chosen only when dv.a holds one way and not the other, so a value equal to a
     * bound returns f itself.
     */
    public static Comparable coerceInComparable(Float f, dv range) {
        range.getClass();
        float f3 = range.b;
        float f2 = range.a;
        if (f2 <= f3) {
            if (dv.a(f, f2) && !dv.a(f2, f)) {
                return Float.valueOf(f2);
            }
            if (dv.a(Float.valueOf(f3), f) && !dv.a(f, Float.valueOf(f3))) {
                return Float.valueOf(f3);
            }
            return f;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
    }

    /**
     * Each argument owns a three-bit group in dirty: bits 1-3 for the first, 4-6 for the second,
     * and so on. Each check sets the upper or lower value of its group. The body runs only when
     * composer.getCompoundKeyHash() accepts; otherwise composer.skipToGroupEnd() skips it.
     */
    public static final void SectionHeader(String title, Composer composer, int changed) {
        composer.startRestartGroup(-671025);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // (dirty & 3) != 2 is true unless the title check chose 2 and bit 0 of changed is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Typography and color scheme are read from theme locals on each executed pass, so a
            // theme change reaches the header through these reads even when title is unchanged.
            TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.LocalTypography)).titleSmall;
            long color = ((ColorScheme) composer.consume(ThemeLocals.LocalColorScheme)).primary;
            // dirty & 14 forwards only the title's group, so text can skip its own work when the
            // title was unchanged.
            TextComposables.text(title, PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, (dirty & 14) | 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is given a lambda that re-runs this function with the same title and
        // changed.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SettingsText(title, changed, (byte) 7));
        }
    }
    public static final void OptionGroup(String selected, List options, Function1 onSelect, Function2 itemContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1604663337);
        // selected is compared with changed (equality), while options and onSelect go through
        // changedInstance (identity), so a new list with equal contents still counts as changed.
        int dirty = (composer.changed(selected) ? 4 : 2) | changed | (composer.changedInstance(options) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // Bit 8 of defaults means no itemContent was passed. Its group is then forced to 3072 and
        // SettingsFixedContent.emptyContent is used in its place.
        int contentDefault = defaults & 8;
        if (contentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 2048 : 1024;
        }
        Function2 resolvedContent;
        // 1171 selects bit 0 and the lower bit of the first four groups (1 + 2 + 16 + 128 + 1024).
        // dirty & 1171 equals 1170 only when every group took its lower value and bit 0 is clear.
        // Only then may composer.shouldExecute skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (contentDefault != 0) {
                resolvedContent = SettingsFixedContent.emptyContent;
            } else {
                resolvedContent = itemContent;
            }
            // The row content lambda is remembered under a fixed key, so the same lambda object is
            // kept and its captured options, resolvedContent, selected and onSelect are refreshed
            // on each pass.
            w71.d(null, new gf(8.0f, new u50((byte) 2)), null, null, 0, 0,
                    ComposableLambdas.rememberComposableLambda(1131670204, new OptionGroupContent(options, resolvedContent, selected, onSelect, (byte) 3), composer), composer, 1572912, 61);
        } else {
            composer.skipToGroupEnd();
            // On the skip path itemContent is passed on as given, which may be null when the
            // default was requested. The restart lambda also receives defaults, so the next run
            // applies SettingsFixedContent.emptyContent again.
            resolvedContent = itemContent;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionGroupRestart(selected, options, onSelect, resolvedContent, changed, defaults));
        }
    }
    public static final void ChipChoiceRow(String value, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1119226990);
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            String s = StringResources.get(R.string.chip_auto, composer);
            List options = gk.J(new Pair[]{new Pair("auto", s), new Pair("1280x720", "1280x720"), new Pair("1920x1080", "1920x1080"), new Pair("3840x2160", "3840x2160")});
            String s2 = StringResources.get(R.string.chip_device_portrait, composer);
            Pair portrait = new Pair("portrait", s2);
            String s3 = StringResources.get(R.string.chip_device_landscape, composer);
            List list = gk.J(new Pair[]{portrait, new Pair("landscape", s3)});
            // isPreset is true only when value equals the first element of an entry in list2,
            // which lv.j0 builds from options and list. A size typed as "1600x900" matches none of
            // the keys written here.
            ArrayList list2 = lv.j0(options, list);
            boolean isPreset = false;
            int size = list2.size();
            for (int index = 0; index < size; index++) {
                if (Intrinsics.areEqual(((Pair) list2.get(index)).getFirst(), value)) {
                    isPreset = true;
                    break;
                }
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                remembered = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState editing = (MutableState) remembered;
            List parts;
            // A non-preset value containing "x" goes to vx2.U with separator "x" and limit 2.
            // parts.get(0) seeds the width field and parts.get(1), when present, seeds the height
            // field. Every other value seeds both fields with "".
            if (!isPreset && vx2.E(value, "x", false)) {
                parts = vx2.U(value, new String[]{"x"}, 2);
            } else {
                parts = gk.J(new String[]{"", ""});
            }
            // Width and height text are re-seeded whenever value changes, replacing what was typed;
            // the editing flag is kept.
            boolean valueChanged = (dirty & 14) == 4;
            Object rememberedWidth = composer.rememberedValue();
            if (valueChanged || rememberedWidth == empty) {
                rememberedWidth = createMutableState(isPreset ? "" : (String) parts.get(0));
                composer.updateRememberedValue(rememberedWidth);
            }
            MutableState widthText = (MutableState) rememberedWidth;
            Object rememberedHeight = composer.rememberedValue();
            if (valueChanged || rememberedHeight == empty) {
                Object height = "";
                if (!isPreset) {
                    // The size check covers a parts list with a single element, in which case the
                    // height stays "".
                    if (1 < parts.size()) {
                        height = parts.get(1);
                    }
                    height = (String) height;
                }
                rememberedHeight = createMutableState(height);
                composer.updateRememberedValue(rememberedHeight);
            }
            MutableState heightText = (MutableState) rememberedHeight;
            rg1.a(SettingsFixedContent.resolutionHeadline, null, ComposableLambdas.rememberComposableLambda(-716405551, new SettingsFieldContent(options, isPreset, list, value, widthText, heightText, onChange, editing, (byte) 2), composer), null, null,
                    composer, 3078, 502);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures changed, not dirty, so the next run compares value and
            // onChange afresh.
            restartScope.updateScope(new ChoiceRowRestart((byte) 19, changed, value, onChange));
        }
    }
    public static final void OptionRowWithSwitch(String title, String description, String value, List options, String placeholder, int keyboardType, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(726997204);
        // options and keyboardType are not compared here, so their groups come only from changed.
        // 599186 is the lower value over all seven groups: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(value) ? 256 : 128) | (composer.changed(placeholder) ? 16384 : 8192) | (composer.changedInstance(onChange) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            boolean isPreset = false;
            // The isEmpty test only avoids creating an iterator; an empty options list leaves
            // isPreset false either way.
            if (!options.isEmpty()) {
                Iterator it = options.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(((Pair) it.next()).getFirst(), value)) {
                            isPreset = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                remembered = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState editing = (MutableState) remembered;
            // Custom text is re-seeded only when value changes, and a preset value seeds it empty.
            boolean valueChanged = (dirty & 896) == 256;
            Object rememberedText = composer.rememberedValue();
            if (valueChanged || rememberedText == empty) {
                rememberedText = createMutableState(isPreset ? "" : value);
                composer.updateRememberedValue(rememberedText);
            }
            MutableState customText = (MutableState) rememberedText;
            rg1.a(ComposableLambdas.rememberComposableLambda(-1950226890, new SettingsText(title, (byte) 6), composer), null,
                    ComposableLambdas.rememberComposableLambda(891273939, new CustomChipRowContent(description, value, options, customText, onChange, keyboardType, editing, isPreset, placeholder), composer), null, null, composer, 3078, 502);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionRowWithSwitchRestart(title, description, value, options, placeholder, keyboardType, onChange, changed));
        }
    }
    /**
     * There is no local state here. Options and onChange are compared by identity and value by
     * equality on the boxed Boolean, then everything is forwarded to rg1.a.
     */
    public static final void OptionRowBoolean(String title, String description, Boolean value, List options, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(758305909);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(value) ? 256 : 128) | (composer.changedInstance(options) ? 2048 : 1024) | (composer.changedInstance(onChange) ? 16384 : 8192);
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192: bit 0 and the lower bit of the five argument
        // groups. 9362 means every argument was unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            rg1.a(ComposableLambdas.rememberComposableLambda(-2079224621, new SettingsText(title, (byte) 9), composer), null,
                    ComposableLambdas.rememberComposableLambda(-583499370, new ChipRowContent(description, options, value, onChange, (byte) 4), composer), null, null, composer, 3078, 502);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionRowRestart(title, description, value, options, onChange, changed, (byte) 6));
        }
    }
    /**
     * Same shape as OptionRowBoolean for a String value, but ChipRowContent receives value before
     * options here and tag 3 instead of 4.
     */
    public static final void OptionRowSimple(String title, String description, String value, List options, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(155389981);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(value) ? 256 : 128) | (composer.changedInstance(options) ? 2048 : 1024) | (composer.changedInstance(onChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            rg1.a(ComposableLambdas.rememberComposableLambda(-1908710529, new SettingsText(title, (byte) 8), composer), null,
                    ComposableLambdas.rememberComposableLambda(1509099292, new ChipRowContent(description, value, options, onChange, (byte) 3), composer), null, null, composer, 3078, 502);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionRowRestart(title, description, value, options, onChange, changed, (byte) 5));
        }
    }
    public static final void OptionRowSwitch(String title, String description, boolean checked, Function1 onChange, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-2038383267);
        // Title, description and onChange are compared only when changed leaves their group empty.
        // A caller that already knows those arguments are stable can fill their groups and skip
        // the comparisons, while checked is compared on every pass.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        dirty |= composer.changed(checked) ? 256 : 128;
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier modifier = gk.V(SizeModifiers.heightIn(Modifier.Companion, bk3.u0), checked, new Role(2), onChange, 10);
            rg1.a(ComposableLambdas.rememberComposableLambda(-70388421, new SettingsText(title, (byte) 4), composer), modifier, ComposableLambdas.rememberComposableLambda(1017200318, new SettingsText(description, (byte) 5), composer),
                    ComposableLambdas.rememberComposableLambda(310603712, new RowTrailingContent((byte) 0, checked), composer), null, composer, 199686, 468);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionRowSwitchRestart(title, description, checked, onChange, changed));
        }
    }
    public static final void ToggleRow(String selectedKey, MutableState firstField, MutableState secondField, Function1 onChange, MutableState editing, String key, String label, Composer composer) {
        // A chip shows as selected only when its key equals selectedKey and editing is false.
        boolean isSelected = Intrinsics.areEqual(selectedKey, key) && !(Boolean) editing.getValue();
        // The click handler is rebuilt when either field, onChange or key changes. editing is
        // taken from the first build.
        boolean changed = composer.changed(firstField) | composer.changed(secondField) | composer.changed(onChange) | composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Empty) {
            PresetChipClick onClick = new PresetChipClick(onChange, key, editing, firstField, secondField);
            composer.updateRememberedValue(onClick);
            remembered = onClick;
        }
        zt.b(isSelected, (Function0) remembered, ComposableLambdas.rememberComposableLambda(-480379262, new SettingsText(label, (byte) 2), composer), SizeModifiers.fillMaxWidth(Modifier.Companion), false, null, null, null, null, composer, 384);
    }

    /**
     * Each of the five groups is compared only when the caller left it empty in changed.
     * bindValueNode fills the value, modifier and color groups and leaves format and handle to be
     * compared here.
     */
    public static final void drawProgressBar(v40 value, Modifier modifier, long color, h63 format, n30 handle, Composer composer, int changed) {
        composer.startRestartGroup(-608286986);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(format) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(handle) ? 16384 : 8192;
        }
        // After executing starts, the defaults section only skips when changed has bit 0 set and
        // the defaults are still valid. No default values are computed between startDefaults and
        // endDefaults here.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // dirty & 14 forwards value's group as bf1.f's first group. 3072 fills the fourth
            // group, which holds the content lambda. (dirty >> 6) & 896 moves handle's group from
            // 8192..32768 down to 128..512, the third group, since handle is bf1.f's third
            // argument.
            bf1.f(value, 0, handle, ComposableLambdas.rememberComposableLambda(-2086142786, new ProgressTimeText(format, modifier, color), composer), composer, (dirty & 14) | 3072 | ((dirty >> 6) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgressBarRestart(value, modifier, color, format, handle, changed));
        }
    }
    /**
     * Unless the composer is skipping, color is replaced by Colors.UNSPECIFIED, and the handle by a value
     * remembered once from r50.w. So the color and handle arguments only take effect on the skip
     * path. The format passed on is h63(1); bindValueNodeAlt differs only in passing h63(0).
     */
    public static final void bindValueNode(v40 value, Modifier modifier, long color, n30 handle, Composer composer, int changed) {
        composer.startRestartGroup(-41483489);
        // 1408 is 128 + 256 + 1024. It fills the color group with both bits and the handle group
        // with its lower bit, so neither is compared. Only value is compared here, and modifier's
        // group comes from changed.
        int dirty = (composer.changedInstance(value) ? 4 : 2) | changed | 1408;
        n30 resolvedHandle;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~7168 clears the handle group (1024 + 2048 + 4096) because the handle may have
                // been replaced. finalDirty & 1022 then keeps only the value, modifier and color
                // groups for drawProgressBar, which compares format and handle itself.
                finalDirty = dirty & ~7168;
                resolvedHandle = handle;
            } else {
                color = Colors.UNSPECIFIED;
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Empty) {
                    remembered = r50.w(composer);
                    composer.updateRememberedValue(remembered);
                }
                resolvedHandle = (n30) remembered;
                finalDirty = dirty & ~7168;
            }
            composer.endDefaults();
            drawProgressBar(value, modifier, color, new h63(1), resolvedHandle, composer, finalDirty & 1022);
        } else {
            composer.skipToGroupEnd();
            resolvedHandle = handle;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ValueNodeRestart(value, modifier, color, resolvedHandle, changed, (byte) 0));
        }
    }
    /**
     * Identical to bindValueNode except for the restart group key, the h63(0) format and
     * ValueNodeRestart tag 1. Editing one leaves the other unchanged.
     */
    public static final void bindValueNodeAlt(v40 value, Modifier modifier, long color, n30 handle, Composer composer, int changed) {
        composer.startRestartGroup(-155732108);
        int dirty = (composer.changedInstance(value) ? 4 : 2) | changed | 1408;
        n30 resolvedHandle;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = dirty & ~7168;
                resolvedHandle = handle;
            } else {
                color = Colors.UNSPECIFIED;
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Empty) {
                    remembered = r50.w(composer);
                    composer.updateRememberedValue(remembered);
                }
                resolvedHandle = (n30) remembered;
                finalDirty = dirty & ~7168;
            }
            composer.endDefaults();
            drawProgressBar(value, modifier, color, new h63(0), resolvedHandle, composer, finalDirty & 1022);
        } else {
            composer.skipToGroupEnd();
            resolvedHandle = handle;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ValueNodeRestart(value, modifier, color, resolvedHandle, changed, (byte) 1));
        }
    }

    /**
     * Only the high 32 bits of p02.o(event) are compared with keyCode; the low half does not take
     * part.
     */
    public static final boolean isKeyCode(int keyCode, KeyEvent event) {
        return (int) (p02.o(event) >> 32) == keyCode;
    }

    /**
     * Every state made here shares the policy iw1.G, including those from rememberMutableState and
     * the remembered flags and text fields of the composables.
     */
    public static SnapshotMutableState createMutableState(Object value) {
        iw1 policy = iw1.G;
        return new SnapshotMutableState(value, policy);
    }

    /**
     * Emits one segment per timeline position from a start index chosen by options.b, then, when
     * options.a is set, the positions before it. When options.b equals -9223372036854775807L,
     * emission starts at index 0 and no partial segment is made.
     */
    public static void emitAllSegments(az2 timeline, gz2 options, i10 consumer) {
        long startTimeUs = options.b;
        int startIndex;
        if (startTimeUs == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // timeline.a gives the start index. A result of -1 becomes timeline.A(), so the
            // forward loop emits nothing. When the position just before equals the start time
            // exactly, that index is used instead, so its segment is emitted whole.
            startIndex = timeline.a(startTimeUs);
            if (startIndex == -1) {
                startIndex = timeline.A();
            }
            if (startIndex > 0 && timeline.k(startIndex - 1) == startTimeUs) {
                startIndex--;
            }
        }
        boolean emittedSplit;
        // When events are active at the start time and it falls strictly before the position at
        // startIndex, a partial segment is emitted first. A start of 2500 with the next position
        // at 4000 emits a segment at 2500 lasting 1500.
        if (startTimeUs != -9223372036854775807L && startIndex < timeline.A()) {
            List eventsAt = timeline.u(startTimeUs);
            long nextPositionUs = timeline.k(startIndex);
            if (!eventsAt.isEmpty()) {
                long requestedUs = options.b;
                if (requestedUs < nextPositionUs) {
                    consumer.accept(new d40(requestedUs, nextPositionUs - requestedUs, eventsAt));
                    emittedSplit = true;
                } else {
                    emittedSplit = false;
                }
            } else {
                emittedSplit = false;
            }
        } else {
            emittedSplit = false;
        }
        for (int index = startIndex; index < timeline.A(); index++) {
            emitSegmentAt(timeline, index, consumer);
        }
        // With wrap-around, the earlier positions follow. After a split, startIndex is stepped
        // back so the loop stops one index earlier, and that position's segment is emitted cut
        // short at the start time. With positions 0, 1000, 4000 and start 2500, the loop emits
        // index 0, then 1000 lasting 1500.
        if (options.a) {
            if (emittedSplit) {
                startIndex--;
            }
            for (int index = 0; index < startIndex; index++) {
                emitSegmentAt(timeline, index, consumer);
            }
            if (emittedSplit) {
                List eventsAt = timeline.u(startTimeUs);
                long positionUs = timeline.k(startIndex);
                long durationUs = startTimeUs - timeline.k(startIndex);
                consumer.accept(new d40(positionUs, durationUs, eventsAt));
            }
        }
    }

    /**
     * Builds the message for an index that failed a 0..size check, testing a negative index first.
     * Index 7, size 5 and "index" give "index (7) must not be greater than size (5)". A negative
     * size goes to u50.i, and the method returns null if that call returns.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        u50.i(bc1.s("negative size: ", size));
        return null;
    }

    /**
     * Valid element indexes are 0..size-1, so a size of 0 rejects every index. Index 5 with size 5
     * throws "index (5) must be less than size (5)". A non-negative index with a negative size
     * goes to u50.i and returns without throwing if that call returns.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                u50.i(bc1.s("negative size: ", size));
                return;
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A position index may equal size, so index 5 with size 5 passes here but fails
     * checkElementIndex. Out-of-range messages come from badPositionIndex and go to u50.j.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        u50.j(badPositionIndex(index, size, "index"));
    }

    /**
     * The message reports start when it lies outside 0..size, then end when it lies outside, and
     * only then the order. Start 3, end 2 and size 5 give "end index (2) must not be less than
     * start index (3)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message = start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index");
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * fc3.Z receives byteCount, 8000000 and durationUs with HALF_UP rounding. A byte count or
     * duration of zero or less returns -2147483647 without calling it.
     */
    public static int calculateBitrate(long byteCount, long durationUs) {
        if (byteCount > 0L && durationUs > 0L) {
            long bitrate = fc3.Z(byteCount, 8000000L, durationUs, RoundingMode.HALF_UP);
            // Results of 0 or less, or above Integer.MAX_VALUE, fall through to the same
            // -2147483647 as invalid input, so the int cast never truncates.
            if (bitrate > 0L && bitrate <= 2147483647L) {
                return (int) bitrate;
            }
        }
        return -2147483647;
    }

    /**
     * Copies a bs0 format into a new MediaFormat. Integer fields equal to -1, a frame rate of
     * -1.0F and null strings leave their keys absent, so readers can use containsKey to tell set
     * from unset.
     */
    public static MediaFormat createMediaFormat(bs0 format) {
        MediaFormat mediaFormat = new MediaFormat();
        setIntegerIfValid(mediaFormat, "bitrate", format.k);
        setIntegerIfValid(mediaFormat, "max-bitrate", format.j);
        setIntegerIfValid(mediaFormat, "channel-count", format.J);
        // A channel mask of 0 from fc3.t is not written.
        int channelMask = fc3.t(format);
        if (channelMask != 0) {
            mediaFormat.setInteger("channel-mask", channelMask);
        }
        setColorInfo(mediaFormat, format.H);
        String mimeType = format.p;
        if (mimeType != null) {
            mediaFormat.setString("mime", mimeType);
        }
        String codecs = format.l;
        if (codecs != null) {
            mediaFormat.setString("codecs-string", codecs);
        }
        float frameRate = format.B;
        // -1.0F is the same marker getFrameRate returns for a missing key, so a round trip keeps
        // an unset rate unset.
        if (frameRate != -1.0F) {
            mediaFormat.setFloat("frame-rate", frameRate);
        }
        setIntegerIfValid(mediaFormat, "width", format.w);
        setIntegerIfValid(mediaFormat, "height", format.x);
        setCsdBuffers(mediaFormat, format.s);
        int pcmEncoding = format.M;
        if (pcmEncoding != -1) {
            // pcmEncoding is known not to be -1 here, so exo-pcm-encoding-int always receives the
            // raw value, even for encodings the switch below does not forward.
            setIntegerIfValid(mediaFormat, "exo-pcm-encoding-int", pcmEncoding);
            // Only encodings that MediaFormat understands are forwarded as "pcm-encoding".
            switch (pcmEncoding) {
                case 0:
                case 2:
                case 3:
                case 4:
                case 21:
                case 22:
                    mediaFormat.setInteger("pcm-encoding", pcmEncoding);
                    break;
                default:
                    break;
            }
        }
        String language = format.d;
        if (language != null) {
            mediaFormat.setString("language", language);
        }
        setIntegerIfValid(mediaFormat, "max-input-size", format.q);
        setIntegerIfValid(mediaFormat, "sample-rate", format.L);
        setIntegerIfValid(mediaFormat, "caption-service-number", format.P);
        // Rotation, encoder delay and encoder padding are written unconditionally, even when 0 or
        // -1, unlike the guarded fields above.
        mediaFormat.setInteger("rotation-degrees", format.C);
        int selectionFlags = format.e;
        // Each selection flag bit becomes its own 0/1 key: 4 for is-autoselect, 1 for is-default,
        // 2 for is-forced-subtitle. Flags of 5 give 1, 1 and 0.
        mediaFormat.setInteger("is-autoselect", (selectionFlags & 4) != 0 ? 1 : 0);
        mediaFormat.setInteger("is-default", (selectionFlags & 1) != 0 ? 1 : 0);
        mediaFormat.setInteger("is-forced-subtitle", (selectionFlags & 2) != 0 ? 1 : 0);
        mediaFormat.setInteger("encoder-delay", format.N);
        mediaFormat.setInteger("encoder-padding", format.O);
        float pixelRatio = format.E;
        mediaFormat.setFloat("exo-pixel-width-height-ratio-float", pixelRatio);
        // The ratio becomes an integer pair with 1073741824 (2^30) on the fixed side. Ratio 0.5
        // gives 536870912:1073741824, ratio 2.0 gives 1073741824:536870912, and exactly 1.0 gives
        // 1:1. A NaN ratio fails every comparison and also ends as 1:1.
        int sarWidth = 1;
        int sarHeight = 1073741824;
        if (pixelRatio < 1.0F) {
            sarWidth = (int) (pixelRatio * 1.0737418E09F);
        } else if (pixelRatio > 1.0F) {
            sarHeight = (int) (1.0737418E09F / pixelRatio);
            sarWidth = 1073741824;
        } else {
            sarHeight = 1;
        }
        mediaFormat.setInteger("sar-width", sarWidth);
        mediaFormat.setInteger("sar-height", sarHeight);
        String id = format.a;
        if (id != null) {
            try {
                // Only ids that parse as an int are written: "3" becomes 3, while "1/3" throws
                // NumberFormatException and leaves track-id absent.
                mediaFormat.setInteger("track-id", Integer.parseInt(id));
            } catch (NumberFormatException e) {
                // Non-numeric track ids are not forwarded.
            }
        }
        return mediaFormat;
    }

    /**
     * Writes value and runs block when composer.getInserting() is set or when w71.k finds the stored slot
     * different. Otherwise block is skipped.
     */
    public static final void setIfChanged(Function2 block, Composer composer, Object value) {
        if (!composer.getInserting() && Intrinsics.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        // The slot is updated before apply, so the next pass compares against this value even if
        // block reads other state.
        composer.updateRememberedValue(value);
        composer.apply(value, block);
    }

    /**
     * Runs block on every pass with Unit.INSTANCE as the value, without any comparison.
     */
    public static final void runUpdate(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, new SettingsValueLambda(block, (byte) 26));
    }

    /**
     * formatType is 1 when format.a is set and 0 otherwise. 1 formats clock.d.g() and 0 formats
     * clock.b.g(), both through fc3.F.
     */
    public static final void FormattedTime(mc2 clock, h63 format, Modifier modifier, long color, Composer composer, int changed) {
        int formatType = format.a ? 1 : 0;
        composer.startRestartGroup(-1686226159);
        int dirty;
        // When changed carries 8, clock is compared by identity with changedInstance, otherwise by
        // equality with changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(clock) : composer.changedInstance(clock)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(format) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            String text;
            if (formatType != 0) {
                if (formatType != 1) {
                    throw new IllegalStateException("Unrecognized TimeFormat " + formatType);
                }
                text = fc3.F(clock.d.g());
            } else {
                text = fc3.F(clock.b.g());
            }
            // text.getClass() throws NullPointerException if fc3.F returned null, before the
            // string reaches TextComposables.text.
            text.getClass();
            // (dirty >> 3) & 1008 moves the modifier group from 128..512 to 16..64 and the color
            // group from 1024..4096 to 128..512, matching text's second and third parameters.
            // Text's own first group stays empty, so text compares the string itself.
            TextComposables.text(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, new TextStyle(0L, 0L, null, 0L, 0, 0L, 16777151), composer,
                    (dirty >> 3) & 1008, 12610560, 106488);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FormattedTimeRestart(clock, format, modifier, color, changed));
        }
    }

    /**
     * Defaults bit 8 replaces description with null and bit 16 replaces range with null. Their
     * groups are filled with 3072 and 24576, so a defaulted argument never counts as changed.
     */
    public static final void TextInputRow(String title, String value, Function1 onChange, String description, IntRange range, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2018204557);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128);
        int descriptionDefault = defaults & 8;
        String resolvedDescription = description;
        if (descriptionDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= composer.changed(description) ? 2048 : 1024;
        }
        int rangeDefault = defaults & 16;
        IntRange resolvedRange = range;
        if (rangeDefault != 0) {
            dirty |= 24576;
        } else {
            dirty |= composer.changedInstance(range) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            if (descriptionDefault != 0) {
                resolvedDescription = null;
            }
            if (rangeDefault != 0) {
                resolvedRange = null;
            }
            // The edit buffer is re-seeded from value whenever value changes, replacing what was
            // typed.
            boolean valueChanged = (dirty & 112) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (valueChanged || remembered == empty) {
                remembered = createMutableState(value);
                composer.updateRememberedValue(remembered);
            }
            MutableState text = (MutableState) remembered;
            boolean isValid;
            // Valid only when cy2.C parses the text and the number lies in range.getFirst()..range.getLast()
            // inclusive. For a range of 1..100, 0 and 101 fail and 100 passes.
            if (resolvedRange != null) {
                Number number = cy2.C((String) text.getValue());
                if (number != null) {
                    int intValue = number.intValue();
                    isValid = resolvedRange.getFirst() <= intValue && intValue <= resolvedRange.getLast();
                } else {
                    isValid = false;
                }
            } else {
                // Without a range, any text counts as valid, including an empty string.
                isValid = true;
            }
            // showDialog is remembered without keys, so a change to value does not close an open
            // dialog.
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState showDialog = (MutableState) rememberedDialog;
            // The open action is rebuilt when the text state object was replaced or value changed.
            // Both conditions are evaluated with | so the changed slot is read on every pass.
            boolean openChanged = composer.changed(text) | (dirty & 112) == 32;
            Object rememberedOpen = composer.rememberedValue();
            if (openChanged || rememberedOpen == empty) {
                rememberedOpen = new TextRowDialogAction(value, text, showDialog, (byte) 0);
                composer.updateRememberedValue(rememberedOpen);
            }
            ButtonKt.TextButton((Function0) rememberedOpen, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingEdges(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7)), false,
                    null, null, null, null, ComposableLambdas.rememberComposableLambda(1616289473, new TextRowContent(title, value, (byte) 5), composer), composer, 805306368);
            // Both branches call composer.startReplaceGroup with different keys and share the composer.end(false)
            // after them, so the if/else stays balanced.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(1830661041);
                // The dismiss action uses the same keys as the open action, so both capture the
                // same text state and value.
                boolean dismissChanged = composer.changed(text) | (dirty & 112) == 32;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new TextRowDialogAction(value, showDialog, text, (byte) 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                u32.a((Function0) rememberedDismiss, ComposableLambdas.rememberComposableLambda(-320856960, new ConfirmButtonContent(isValid, text, value, onChange, showDialog), composer), null,
                        ComposableLambdas.rememberComposableLambda(65005442, new SettingsDialogContent(text, value, showDialog), composer), ComposableLambdas.rememberComposableLambda(450867844, new SettingsText(title, (byte) 10), composer),
                        ComposableLambdas.rememberComposableLambda(643799045, new SettingsFieldContent(resolvedDescription, isValid, resolvedRange, text, value, onChange, showDialog, title, (byte) 3), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
            } else {
                composer.startReplaceGroup(888704943);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the resolved description and range. After an executed
            // pass these are null for defaulted arguments, and the same defaults bits then replace
            // them again, so the result matches a fresh call.
            restartScope.updateScope(new TextInputRowRestart(title, value, onChange, resolvedDescription, resolvedRange, changed, defaults));
        }
    }

    /**
     * Slots are read in call order, so adding, removing or moving a rememberedValue/updateRememberedValue pair or a row shifts
     * every later one. Each row's callback is rebuilt only when settings changes.
     */
    public static final void SettingsScreen(SettingsStore settings, Composer composer, int changed) {
        settings.getClass();
        composer.startRestartGroup(245516474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(settings) : composer.changedInstance(settings)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // settings is the only argument, so the body may be skipped only when its group holds its
        // lower value and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                remembered = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState advancedExpanded = (MutableState) remembered;
            // Every setting is observed through ke1.i before the column node opens, whether or not
            // its row is visible. This keeps the number and order of these slots the same on every
            // pass.
            MutableState serverNameState = ke1.i(settings.observe(PreferenceKeys.SERVER_NAME), composer);
            MutableState h265State = ke1.i(settings.observe(PreferenceKeys.H265), composer);
            MutableState enforceSdrState = ke1.i(settings.observe(PreferenceKeys.ENFORCE_SDR), composer);
            MutableState alacState = ke1.i(settings.observe(PreferenceKeys.ALAC), composer);
            MutableState aacState = ke1.i(settings.observe(PreferenceKeys.AAC), composer);
            MutableState resolutionState = ke1.i(settings.observe(PreferenceKeys.RESOLUTION), composer);
            MutableState idlePreviewState = ke1.i(settings.observe(PreferenceKeys.IDLE_PREVIEW), composer);
            MutableState autoFullscreenState = ke1.i(settings.observe(PreferenceKeys.AUTO_FULLSCREEN), composer);
            MutableState keepScreenOnState = ke1.i(settings.observe(PreferenceKeys.KEEP_SCREEN_ON), composer);
            MutableState advertiseVideoState = ke1.i(settings.observe(PreferenceKeys.ADVERTISE_VIDEO), composer);
            MutableState advertiseMirroringState = ke1.i(settings.observe(PreferenceKeys.ADVERTISE_MIRRORING), composer);
            MutableState advertiseAudioState = ke1.i(settings.observe(PreferenceKeys.ADVERTISE_AUDIO), composer);
            State overlayLaunchState = ke1.i(settings.observe(PreferenceKeys.OVERLAY_LAUNCH), composer);
            MutableState maxFpsState = ke1.i(settings.observe(PreferenceKeys.MAX_FPS), composer);
            MutableState overscannedState = ke1.i(settings.observe(PreferenceKeys.OVERSCANNED), composer);
            MutableState requirePinState = ke1.i(settings.observe(PreferenceKeys.REQUIRE_PIN), composer);
            MutableState allowNewConnectionsState = ke1.i(settings.observe(PreferenceKeys.ALLOW_NEW_CONNECTIONS), composer);
            State usbOnlyState = ke1.i(settings.observe(PreferenceKeys.USB_ONLY_DISCOVERY), composer);
            MutableState autoStartState = ke1.i(settings.observe(PreferenceKeys.AUTO_START), composer);
            MutableState bootAutoStartState = ke1.i(settings.observe(PreferenceKeys.BOOT_AUTO_START), composer);
            MutableState runInBackgroundState = ke1.i(settings.observe(PreferenceKeys.RUN_IN_BACKGROUND), composer);
            SettingKey serverPortKey = PreferenceKeys.SERVER_PORT;
            MutableState serverPortState = ke1.i(settings.observe(serverPortKey), composer);
            MutableState audioDelayState = ke1.i(settings.observe(PreferenceKeys.AUDIO_DELAY), composer);
            MutableState swAlacState = ke1.i(settings.observe(PreferenceKeys.SW_ALAC), composer);
            MutableState swAacState = ke1.i(settings.observe(PreferenceKeys.SW_AAC), composer);
            MutableState syncClientVolumeState = ke1.i(settings.observe(PreferenceKeys.SYNC_CLIENT_VOLUME), composer);
            MutableState debugOverlayState = ke1.i(settings.observe(PreferenceKeys.DEBUG_OVERLAY), composer);
            State developerOptionsState = ke1.i(settings.observe(PreferenceKeys.DEVELOPER_OPTIONS), composer);
            MutableState allowFrameDropState = ke1.i(settings.observe(PreferenceKeys.ALLOW_FRAME_DROP), composer);
            MutableState realtimePriorityState = ke1.i(settings.observe(PreferenceKeys.REALTIME_DECODER_PRIORITY), composer);
            MutableState lowLatencyState = ke1.i(settings.observe(PreferenceKeys.LOW_LATENCY), composer);
            MutableState operatingRateState = ke1.i(settings.observe(PreferenceKeys.OPERATING_RATE), composer);
            MutableState scheduledReleaseState = ke1.i(settings.observe(PreferenceKeys.SCHEDULED_OUTPUT_BUFFER_RELEASE), composer);
            MutableState benchmarkLogState = ke1.i(settings.observe(PreferenceKeys.BENCHMARK_LOG), composer);
            State audioAutoBufferState = ke1.i(settings.observe(PreferenceKeys.AUDIO_AUTO_BUFFER), composer);
            SettingKey audioCushionKey = PreferenceKeys.AUDIO_CUSHION_MS;
            MutableState audioCushionState = ke1.i(settings.observe(audioCushionKey), composer);
            SettingKey audioBufferMaxKey = PreferenceKeys.AUDIO_BUFFER_MAX_MS;
            MutableState audioBufferMaxState = ke1.i(settings.observe(audioBufferMaxKey), composer);
            SettingKey oboeBufferFramesKey = PreferenceKeys.OBOE_BUFFER_FRAMES;
            MutableState oboeBufferFramesState = ke1.i(settings.observe(oboeBufferFramesKey), composer);
            // One list of "auto", "on" and "off" chips, with localized labels, is shared by the
            // H.265 row and the operating-rate row.
            List autoOnOffOptions = gk.J(new Pair[]{TuplesKt.to("auto", StringResources.get(R.string.chip_auto, composer)),
                    TuplesKt.to("on", StringResources.get(R.string.chip_on, composer)), TuplesKt.to("off", StringResources.get(R.string.chip_off, composer))});
            Modifier modifierRoot = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.padding(wm.f0(SizeModifiers.fillMaxSize(modifierRoot), wm.V(composer)), 0.0F, 8.0F, 1);
            kw measurePolicy = Columns.columnMeasurePolicy(rh.f, Alignments.horizontalStart, composer, 0);
            int compositeKey = bc1.o(bk3.R(composer));
            i52 localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = gk.L(composer, columnModifier);
            bz.c.getClass();
            Function0 nodeFactory = ComposeUiNode.constructor;
            // Without bc1.A on the composer's getApplier(), bk3.T() runs, and if it returns, throw null
            // raises a NullPointerException.
            if (!bc1.A(composer.getApplier())) {
                bk3.T();
                throw null;
            }
            // startReusableNode pairs with endNode at the end of the body. createNode runs only
            // while inserting; a recomposition reuses the existing node through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Node properties are applied in this order: measure policy, locals, composite key,
            // the ComposeUiNode.applyOnReuse update, then the modifier.
            setIfChanged(ComposeUiNode.setMeasurePolicy, composer, measurePolicy);
            setIfChanged(ComposeUiNode.setResolvedCompositionLocals, composer, localMap);
            Integer boxedKey = compositeKey;
            setIfChanged(ComposeUiNode.setCompositeKeyHash, composer, boxedKey);
            runUpdate(composer, ComposeUiNode.applyOnReuse);
            setIfChanged(ComposeUiNode.setModifier, composer, materializedModifier);
            ci.e(0, composer);
            boolean advancedShown = (Boolean) advancedExpanded.getValue();
            // The toggle setter is remembered once without keys, since advancedExpanded keeps one
            // identity for the life of the composition.
            Object toggleAdvanced = composer.rememberedValue();
            if (toggleAdvanced == empty) {
                toggleAdvanced = new StateSetter(advancedExpanded, (byte) 14);
                composer.updateRememberedValue(toggleAdvanced);
            }
            // 3126 is 6 + 48 + 3072. It fills the title, description and onChange groups, so
            // OptionRowSwitch compares only checked; the literal strings and the remembered setter
            // do not change between passes.
            OptionRowSwitch("Advanced settings", "Show receiver, display, audio and developer options", advancedShown, (Function1) toggleAdvanced, composer,
                    3126);
            // The shown and hidden states open replace groups with different keys (809217707 and
            // 803391102), so toggling replaces the whole advanced section instead of matching its
            // slots.
            if ((Boolean) advancedExpanded.getValue()) {
                composer.startReplaceGroup(809217707);
                SectionHeader(StringResources.get(R.string.section_server, composer), composer, 0);
                // settingsDirty is the settings group alone, and it equals 4 when the composer saw
                // a different store.
                int settingsDirty = dirty & 14;
                boolean settingsChanged;
                Object callback;
                String title = StringResources.get(R.string.setting_server_name, composer);
                String text = serverName(serverNameState);
                // Rebuilt when the settings group holds 4, or when bit 8 is set and
                // composer.changedInstance(settings) reports true. The same test precedes every callback below.
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new StoreSettingHandler(settings, (byte) 20);
                    composer.updateRememberedValue(callback);
                }
                // Defaults 24 is 8 + 16, leaving out both description and range, so any server
                // name text is valid.
                TextInputRow(title, text, (Function1) callback, null, null, composer, 0, 24);
                title = StringResources.get(R.string.setting_server_port, composer);
                text = String.valueOf(serverPort(serverPortState));
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new StoreSettingHandler(settings, (byte) 29);
                    composer.updateRememberedValue(callback);
                }
                Function1 onPortChange = (Function1) callback;
                int[] keyOrder = SettingsKeys.ORDER;
                // Defaults 8 drops only the description, and the port field is validated against
                // serverPortKey.validRange.
                TextInputRow(title, text, onPortChange, null, (IntRange) serverPortKey.validRange, composer, 0, 8);
                title = StringResources.get(R.string.setting_boot_auto_start, composer);
                String description = StringResources.get(R.string.setting_boot_auto_start_desc, composer);
                boolean checked = isBootAutoStart(bootAutoStartState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new SettingWriter(settings, (byte) 4);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                title = StringResources.get(R.string.setting_run_in_background, composer);
                description = StringResources.get(R.string.setting_run_in_background_desc, composer);
                checked = isRunInBackground(runInBackgroundState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new SettingWriter(settings, (byte) 5);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                SectionHeader(StringResources.get(R.string.section_connection, composer), composer, 0);
                title = StringResources.get(R.string.setting_discovery, composer);
                // The discovery description follows the current USB-only value and switches
                // between two strings on each pass.
                description = StringResources.get(((Boolean) usbOnlyState.getValue()).booleanValue() ? R.string.setting_discovery_usb_desc
                        : R.string.setting_discovery_all_desc, composer);
                Boolean usbOnly = (Boolean) usbOnlyState.getValue();
                // usbOnly.getClass() throws NullPointerException on a null stored value before
                // OptionRowBoolean receives it.
                usbOnly.getClass();
                List discoveryOptions = gk.J(new Pair[]{TuplesKt.to(Boolean.FALSE, StringResources.get(R.string.chip_all_networks, composer)),
                        TuplesKt.to(Boolean.TRUE, StringResources.get(R.string.chip_usb_only, composer))});
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new SettingWriter(settings, (byte) 6);
                    composer.updateRememberedValue(callback);
                }
                OptionRowBoolean(title, description, usbOnly, discoveryOptions, (Function1) callback, composer, 0);
                title = StringResources.get(R.string.setting_require_pin, composer);
                description = StringResources.get(R.string.setting_require_pin_desc, composer);
                checked = isRequirePin(requirePinState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new SettingWriter(settings, (byte) 7);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                title = StringResources.get(R.string.setting_allow_new_conn, composer);
                description = StringResources.get(R.string.setting_allow_new_conn_desc, composer);
                checked = isAllowNewConnections(allowNewConnectionsState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new SettingWriter(settings, (byte) 8);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                af1 lifecycleOwner = (af1) composer.consume(xh1.a);
                Object rememberedOverlay = composer.rememberedValue();
                if (rememberedOverlay == empty) {
                    // Below API 29 the state starts true without calling Settings.canDrawOverlays.
                    // The state is remembered without keys and handed to OverlayPermissionObserver
                    // along with context and lifecycleOwner.
                    rememberedOverlay = createMutableState(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context));
                    composer.updateRememberedValue(rememberedOverlay);
                }
                State canDrawOverlaysState = (MutableState) rememberedOverlay;
                // The observer is rebuilt when context or lifecycleOwner changes by identity, and
                // r50.d receives it together with the lifecycle owner.
                boolean observerChanged = composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
                Object observer = composer.rememberedValue();
                if (observerChanged || observer == empty) {
                    observer = new OverlayPermissionObserver(lifecycleOwner, context, canDrawOverlaysState, (byte) 10);
                    composer.updateRememberedValue(observer);
                }
                r50.d(lifecycleOwner, (Function1) observer, composer);
                // With overlay launch on, permissionMissing is true while overlays cannot be drawn
                // and permissionGranted is true once they can. With overlay launch off, both are
                // false.
                boolean permissionMissing = (Boolean) overlayLaunchState.getValue() && !(Boolean) canDrawOverlaysState.getValue();
                boolean permissionGranted;
                if ((Boolean) overlayLaunchState.getValue() && (Boolean) canDrawOverlaysState.getValue()) {
                    permissionGranted = true;
                } else {
                    permissionGranted = false;
                }
                Modifier rowModifier = SizeModifiers.heightIn(modifierRoot, bk3.u0);
                Role role = Role.a();
                // This click handler also holds context, so changedInstance(context) is added to
                // the usual settings test. The | keeps both comparisons running so no slot is
                // skipped.
                boolean clickChanged = (settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings)) | composer.changedInstance(context);
                Object onOverlayClick = composer.rememberedValue();
                if (clickChanged || onOverlayClick == empty) {
                    onOverlayClick = new SettingsAction(settings, context, (byte) 2);
                    composer.updateRememberedValue(onOverlayClick);
                }
                // The row's toggle state is permissionGranted, not the stored overlay launch
                // setting, so the row reads off while the permission is missing.
                Modifier clickableRow = gk.V(rowModifier, permissionGranted, role, (Function1) onOverlayClick, 10);
                rg1.a(SettingsFixedContent.overlayHeadline, clickableRow, ComposableLambdas.rememberComposableLambda(-334984568, new RowTrailingContent((byte) 1, permissionMissing), composer),
                        ComposableLambdas.rememberComposableLambda(-1838082874, new RowTrailingContent((byte) 2, permissionGranted), composer), null, composer, 199686, 468);
                SectionHeader(StringResources.get(R.string.section_display, composer), composer, 0);
                title = StringResources.get(R.string.setting_auto_fullscreen, composer);
                description = StringResources.get(R.string.setting_auto_fullscreen_desc, composer);
                checked = isAutoFullscreen(autoFullscreenState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new SettingWriter(settings, (byte) 9);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                String resolutionValue = resolution(resolutionState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new SettingWriter(settings, (byte) 10);
                    composer.updateRememberedValue(callback);
                }
                ChipChoiceRow(resolutionValue, (Function1) callback, composer, 0);
                title = StringResources.get(R.string.setting_max_fps, composer);
                description = StringResources.get(R.string.setting_max_fps_desc, composer);
                text = String.valueOf(maxFps(maxFpsState));
                List fpsOptions = gk.J(new Pair[]{TuplesKt.to("24", "24"), TuplesKt.to("30", "30"), TuplesKt.to("60", "60"),
                        TuplesKt.to("120", "120")});
                String placeholder = StringResources.get(R.string.setting_max_fps_placeholder, composer);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new SettingWriter(settings, (byte) 11);
                    composer.updateRememberedValue(callback);
                }
                // 199680 is 3072 + 196608. It fills the options group (1024 + 2048) and the
                // keyboardType group (65536 + 131072), so OptionRowWithSwitch treats fpsOptions
                // and keyboard type 3 as unchanged even though the list is rebuilt on each pass.
                OptionRowWithSwitch(title, description, text, fpsOptions, placeholder, 3, (Function1) callback, composer, 199680);
                title = StringResources.get(R.string.setting_overscanned, composer);
                description = StringResources.get(R.string.setting_overscanned_desc, composer);
                checked = isOverscanned(overscannedState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new StoreSettingHandler(settings, (byte) 6);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                SectionHeader(StringResources.get(R.string.section_decode, composer), composer, 0);
                title = StringResources.get(R.string.setting_h265, composer);
                description = StringResources.get(R.string.setting_h265_desc, composer);
                text = codecH265(h265State);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new StoreSettingHandler(settings, (byte) 7);
                    composer.updateRememberedValue(callback);
                }
                // The H.265 row stores one of the autoOnOffOptions keys as a String, shown as
                // chips without a custom field.
                OptionRowSimple(title, description, text, autoOnOffOptions, (Function1) callback, composer, 0);
                title = StringResources.get(R.string.setting_sw_alac, composer);
                description = StringResources.get(R.string.setting_sw_alac_desc, composer);
                checked = isSwAlacEnabled(swAlacState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new StoreSettingHandler(settings, (byte) 8);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                title = StringResources.get(R.string.setting_sw_aac, composer);
                description = StringResources.get(R.string.setting_sw_aac_desc, composer);
                checked = isSwAacEnabled(swAacState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new StoreSettingHandler(settings, (byte) 9);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                title = StringResources.get(R.string.setting_sync_client_volume, composer);
                description = StringResources.get(R.string.setting_sync_client_volume_desc, composer);
                checked = isSyncClientVolume(syncClientVolumeState);
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new StoreSettingHandler(settings, (byte) 10);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                SectionHeader(StringResources.get(R.string.section_developer, composer), composer, 0);
                title = StringResources.get(R.string.setting_developer_options, composer);
                description = StringResources.get(R.string.setting_developer_options_desc, composer);
                checked = (Boolean) developerOptionsState.getValue();
                settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                callback = composer.rememberedValue();
                if (settingsChanged || callback == empty) {
                    callback = new StoreSettingHandler(settings, (byte) 11);
                    composer.updateRememberedValue(callback);
                }
                OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                // Developer rows exist only while developerOptionsState is true. The else branch
                // opens an empty replace group so the endReplaceGroup after it stays balanced.
                if ((Boolean) developerOptionsState.getValue()) {
                    composer.startReplaceGroup(815738743);
                    title = StringResources.get(R.string.setting_auto_start, composer);
                    description = StringResources.get(R.string.setting_auto_start_desc, composer);
                    checked = isAutoStart(autoStartState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 12);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_keep_screen_on, composer);
                    description = StringResources.get(R.string.setting_keep_screen_on_desc, composer);
                    checked = isKeepScreenOn(keepScreenOnState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 13);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_idle_preview, composer);
                    description = StringResources.get(R.string.setting_idle_preview_desc, composer);
                    checked = isIdlePreview(idlePreviewState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 14);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_advertise_video, composer);
                    description = StringResources.get(R.string.setting_advertise_video_desc, composer);
                    checked = isAdvertiseVideo(advertiseVideoState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 15);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_advertise_mirroring, composer);
                    description = StringResources.get(R.string.setting_advertise_mirroring_desc, composer);
                    checked = isAdvertiseMirroring(advertiseMirroringState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 16);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_advertise_audio, composer);
                    description = StringResources.get(R.string.setting_advertise_audio_desc, composer);
                    checked = isAdvertiseAudio(advertiseAudioState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 17);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_alac, composer);
                    description = StringResources.get(R.string.setting_alac_desc, composer);
                    checked = isAlacEnabled(alacState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 18);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_aac, composer);
                    description = StringResources.get(R.string.setting_aac_desc, composer);
                    checked = isAacEnabled(aacState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 19);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_key_allow_frame_drop, composer);
                    description = StringResources.get(R.string.setting_key_allow_frame_drop_desc, composer);
                    checked = isAllowFrameDrop(allowFrameDropState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 21);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_enforce_sdr, composer);
                    description = StringResources.get(R.string.setting_enforce_sdr_desc, composer);
                    checked = isEnforceSdr(enforceSdrState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 22);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_realtime_decoder_priority, composer);
                    description = StringResources.get(R.string.setting_realtime_decoder_priority_desc, composer);
                    checked = isRealtimeDecoderPriority(realtimePriorityState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 23);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_operating_rate, composer);
                    description = StringResources.get(R.string.setting_operating_rate_desc, composer);
                    text = operatingRate(operatingRateState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 24);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSimple(title, description, text, autoOnOffOptions, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_low_latency, composer);
                    description = StringResources.get(R.string.setting_low_latency_desc, composer);
                    checked = isLowLatency(lowLatencyState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 25);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_scheduled_output_buffer_release, composer);
                    description = StringResources.get(R.string.setting_scheduled_output_buffer_release_desc, composer);
                    checked = isScheduledOutputBufferRelease(scheduledReleaseState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 26);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_audio_delay, composer);
                    description = StringResources.get(R.string.setting_audio_delay_desc, composer);
                    // The delay switch reads on when the stored delay is 0 or more, and the same
                    // test decides whether the slider group is shown.
                    checked = audioDelayMs(audioDelayState) >= 0;
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 27);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    if (audioDelayMs(audioDelayState) >= 0) {
                        composer.startReplaceGroup(820345033);
                        // The slider state is recreated whenever the stored delay changes, so a
                        // dragged value gives way to the stored one after a write and otherwise
                        // survives recomposition. The int delay is widened to float.
                        boolean delayChanged = composer.changed(audioDelayMs(audioDelayState));
                        Object rememberedSlider = composer.rememberedValue();
                        if (delayChanged || rememberedSlider == empty) {
                            float sliderValue = audioDelayMs(audioDelayState);
                            rememberedSlider = new SnapshotMutableFloatState(sliderValue);
                            composer.updateRememberedValue(rememberedSlider);
                        }
                        SnapshotMutableFloatState sliderState = (SnapshotMutableFloatState) rememberedSlider;
                        rg1.a(ComposableLambdas.rememberComposableLambda(-876319499, new SettingsDialogContent(settings, audioDelayState, sliderState, (byte) 7), composer), null, null,
                                ComposableLambdas.rememberComposableLambda(-2059408624, new SettingsValueLambda(sliderState, (byte) 19), composer), null, composer, 196614, 478);
                    } else {
                        composer.startReplaceGroup(803391102);
                    }
                    // This endReplaceGroup closes whichever of the two groups above was opened.
                    composer.endReplaceGroup();
                    title = StringResources.get(R.string.setting_audio_auto_buffer, composer);
                    description = StringResources.get(R.string.setting_audio_auto_buffer_desc, composer);
                    checked = (Boolean) audioAutoBufferState.getValue();
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new StoreSettingHandler(settings, (byte) 28);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    // With auto buffer on, a slider capped at the last value of
                    // audioBufferMaxKey.validRange is shown. With it off, the cushion text field
                    // takes its place. Unlike the delay group, each branch closes its own replace
                    // group.
                    if ((Boolean) audioAutoBufferState.getValue()) {
                        composer.startReplaceGroup(821785572);
                        int bufferMax = ((IntRange) audioBufferMaxKey.validRange).getLast();
                        boolean bufferChanged = composer.changed(((Number) audioBufferMaxState.getValue()).intValue());
                        Object rememberedSlider = composer.rememberedValue();
                        if (bufferChanged || rememberedSlider == empty) {
                            float sliderValue = ((Number) audioBufferMaxState.getValue()).intValue();
                            rememberedSlider = new SnapshotMutableFloatState(sliderValue);
                            composer.updateRememberedValue(rememberedSlider);
                        }
                        SnapshotMutableFloatState sliderState = (SnapshotMutableFloatState) rememberedSlider;
                        rg1.a(ComposableLambdas.rememberComposableLambda(27811358, new AudioBufferSlider(bufferMax, settings, audioBufferMaxState, sliderState), composer), null, null,
                                ComposableLambdas.rememberComposableLambda(1245495673, new AudioBufferValueText(bufferMax, sliderState), composer), null, composer, 196614, 478);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(823183052);
                        title = StringResources.get(R.string.setting_audio_cushion_ms, composer);
                        text = String.valueOf(audioCushionMs(audioCushionState));
                        settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                        callback = composer.rememberedValue();
                        if (settingsChanged || callback == empty) {
                            callback = new SettingWriter(settings, (byte) 0);
                            composer.updateRememberedValue(callback);
                        }
                        // Defaults 0 passes both the description and audioCushionKey.validRange,
                        // so out-of-range cushion values cannot be confirmed.
                        TextInputRow(title, text, (Function1) callback, StringResources.get(R.string.setting_audio_cushion_ms_desc, composer),
                                (IntRange) audioCushionKey.validRange, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    title = StringResources.get(R.string.setting_oboe_buffer_frames, composer);
                    text = String.valueOf(oboeBufferFrames(oboeBufferFramesState));
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new SettingWriter(settings, (byte) 1);
                        composer.updateRememberedValue(callback);
                    }
                    TextInputRow(title, text, (Function1) callback, StringResources.get(R.string.setting_oboe_buffer_frames_desc, composer),
                            (IntRange) oboeBufferFramesKey.validRange, composer, 0, 0);
                    title = StringResources.get(R.string.setting_debug_overlay, composer);
                    description = StringResources.get(R.string.setting_debug_overlay_desc, composer);
                    checked = isDebugOverlay(debugOverlayState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new SettingWriter(settings, (byte) 2);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                    title = StringResources.get(R.string.setting_benchmark_log, composer);
                    description = StringResources.get(R.string.setting_benchmark_log_desc, composer);
                    checked = isBenchmarkLog(benchmarkLogState);
                    settingsChanged = settingsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(settings);
                    callback = composer.rememberedValue();
                    if (settingsChanged || callback == empty) {
                        callback = new SettingWriter(settings, (byte) 3);
                        composer.updateRememberedValue(callback);
                    }
                    OptionRowSwitch(title, description, checked, (Function1) callback, composer, 0);
                } else {
                    composer.startReplaceGroup(803391102);
                }
                // Closes the developer group; the following endReplaceGroup closes the advanced
                // group.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(803391102);
            }
            composer.endReplaceGroup();
            // Closes the column node opened by startReusableNode, after all rows have been emitted
            // into it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries changed, so a restarted pass compares settings afresh.
            restartScope.updateScope(new SettingsScreenRestart(settings, changed, (byte) 2));
        }
    }
}
