/*
 * Draws two kinds of settings-screen content from one class. Kind 2 lays out the resolution chips
 * and, while the editing state is true, a width field, an x, a height field and an OK button. Any
 * other kind draws a text dialog's description, input field and range message. Both constructors
 * fill the same generic fields, so what each field means depends on which constructor ran. invoke
 * applies the skip check, then passes the composer to resolution or dialogText.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Settings screen content. Kind 2, the resolution row: its chips (ServerScreenLambda kind 1) and, while
 * the custom chip is open, width and height fields whose OK stores "WIDTHxHEIGHT". Kind 3, a text row's
 * dialog text: the description, the text field (a number keyboard when a range applies; the keyboard's
 * action confirms a valid value) and, for a value outside the range, the range to keep to.
 */
public final class SettingsFieldContent implements Function2 {
    private final byte kind;
    /**
     * a holds the option list or the description, b the extra options or the range, and c the
     * stored value. d holds the width or text state, e the height state or null, f the editing or
     * dialog state, and flag is isPreset or isValid.
     */
    private final Object a;
    private final boolean flag;
    private final Object b;
    private final Object c;
    private final MutableState d;
    private final Object e;
    private final Function1 onChange;
    private final MutableState f;
    private final String g;

    public SettingsFieldContent(List options, boolean isPreset, List extraOptions, String value, MutableState width, MutableState height, Function1 onChange, MutableState editing, byte kind) {
        this.kind = kind;
        this.a = options;
        this.flag = isPreset;
        this.b = extraOptions;
        this.c = value;
        this.d = width;
        this.e = height;
        this.onChange = onChange;
        this.f = editing;
        this.g = null;
    }

    public SettingsFieldContent(String description, boolean isValid, IntRange range, MutableState text, String value, Function1 onChange, MutableState showDialog, String title, byte kind) {
        this.kind = kind;
        this.a = description;
        this.flag = isValid;
        this.b = range;
        this.c = value;
        this.d = text;
        this.e = null;
        this.onChange = onChange;
        this.f = showDialog;
        this.g = title;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (kind == 2) {
            resolution(composer);
        } else {
            dialogText(composer);
        }
        return Unit.INSTANCE;
    }

    private void resolution(Composer composer) {
        MutableState width = d;
        MutableState height = (MutableState) e;
        MutableState editing = f;
        // All of the row's state and onChange go to ServerScreenLambda, so chip clicks can change
        // the same width, height and editing states that are read below.
        w71.d(null, new gf(8.0F, new u50((byte) 2)), null, null, 0, 0,
                ComposableLambdas.rememberComposableLambda(-1985614398, new ServerScreenLambda((List) a, flag, (List) b, (String) c, width, height, onChange, editing), composer),
                composer, 0, 0);
        if ((Boolean) editing.getValue()) {
            // Each branch opens a replace group with its own key, and the shared endReplaceGroup
            // closes either one, so the groups stay balanced when editing flips.
            composer.startReplaceGroup(1203349181);
            numberField(width, composer);
            TextComposables.text("x", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            numberField(height, composer);
            Integer w = cy2.C((String) width.getValue());
            Integer h = cy2.C((String) height.getValue());
            // apply captures w and h as read in this composition: with w 1920 and h 1080 it closes
            // the fields and then passes "1920x1080" to onChange.
            Function0 apply = () -> {
                editing.setValue(Boolean.FALSE);
                onChange.invoke(w + "x" + h);
                return Unit.INSTANCE;
            };
            // OK stays disabled unless both values are non-null and above zero, so apply never
            // builds a string with null or a zero size.
            okButton(apply, w != null && w > 0 && h != null && h > 0, composer);
        } else {
            composer.startReplaceGroup(1203371022);
        }
        composer.endReplaceGroup();
    }

    private void dialogText(Composer composer) {
        String description = (String) a;
        IntRange range = (IntRange) b;
        MutableState text = d;
        MutableState showDialog = f;
        // The group is opened even when description is null, so the composition's structure is the
        // same either way.
        composer.startReplaceGroup(1541873520);
        if (description != null) {
            TextComposables.text(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        composer.endReplaceGroup();
        Function1 done = action -> {
            // While the text is invalid the keyboard action does nothing. When it is valid,
            // onChange runs only if the text differs from the stored value, and the dialog closes
            // either way.
            if (flag) {
                if (!c.equals(text.getValue())) {
                    onChange.invoke(text.getValue());
                }
                showDialog.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        };
        // The keyboard type depends only on whether a range was given.
        UiComponentsKt.TextInput((String) text.getValue(), value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        }, Modifier.Companion, true, new TextStyle(), new KeyboardOptions(0, range != null ? 3 : -1), new KeyboardActions(done, 62), true, 1, 1, null, null, null, new SolidBrush(Colors.BLACK), null,
                composer, 0);
        composer.startReplaceGroup(1541891345);
        if (!flag) {
            // With title Port and range 1..65535 this reads "Port: enter a number from 1 to
            // 65535".
            TextComposables.text(g + ": enter a number from " + range.getFirst() + " to " + range.getLast(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        }
        composer.endReplaceGroup();
    }

    /** A single-line number field over state. */
    static void numberField(MutableState state, Composer composer) {
        // Each edit writes the raw text back with no filtering here, so callers must check the
        // value, as resolution does before it enables OK.
        UiComponentsKt.TextInput((String) state.getValue(), value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, Modifier.Companion, true, new TextStyle(), new KeyboardOptions(0, 3), new KeyboardActions(value -> Unit.INSTANCE, 62), true, 1, 1, null, null, null, new SolidBrush(Colors.BLACK), null, composer, 0);
    }

    /** A button labelled OK, enabled when enabled holds. */
    static void okButton(Function0 onClick, boolean enabled, Composer composer) {
        String label = StringResources.get(android.R.string.ok, composer);
        ButtonKt.Button(onClick, Modifier.Companion, enabled, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(-1318271523, (Function2) (c, ch) -> {
            TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
    }
}
