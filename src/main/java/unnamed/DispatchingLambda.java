/*
 * A single Function2 class whose kind byte selects one of nine call sites; the three captures and
 * changed are typed and read differently for each kind. p1 is always cast to the Composer, and
 * every branch returns Unit. Kinds 0 to 7 forward the captures to another composable. The default
 * branch builds a slider inline and remembers its callbacks in the composer. The general
 * constructor takes kind as a parameter, and the other three fix it at 5, 2 or 8.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DispatchingLambda implements Function2 {
    /**
     * Any value other than 0 to 7 falls to the default branch, which the AirPlayViewModel
     * constructor selects with 8.
     */
    public final byte kind;
    /**
     * For kinds 0 to 7 this holds composer change flags. For kind 8 it is the slider's upper
     * bound: it sets the range and steps and serves as a remember key.
     */
    public final int changed;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    // Each kind forwards to a different composable call with its captured arguments.
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        int changed = this.changed;
        Object capture1 = this.capture1;
        switch (kind) {
            case 0:
                ContentState contentState = (ContentState) capture1;
                ContentOptions contentOptions = (ContentOptions) capture2;
                ContentViews.show(contentState, contentOptions, (ComposableBlock) capture3, (Composer) p1, AppUtil.mixBits(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) capture1;
                SurfaceOptions surfaceOptions = (SurfaceOptions) capture2;
                NodeInvalidator.compose(modifier, surfaceOptions, (ComposableBlock) capture3, (Composer) p1, AppUtil.mixBits(changed | 1));
                return Unit.INSTANCE;
            case 2:
                ComposableBlock block = (ComposableBlock) capture3;
                // Unlike its neighbours, this case ORs 1 after mixBits rather than before, and it
                // invokes the captured block directly on capture1 and capture2.
                block.invoke(capture1, capture2, (Composer) p1, AppUtil.mixBits(changed) | 1);
                return Unit.INSTANCE;
            case 3:
                ContainerOptions containerOptions = (ContainerOptions) capture1;
                Modifier containerModifier = (Modifier) capture2;
                Containers.container(containerOptions, containerModifier, (ComposableBlock) capture3, (Composer) p1, AppUtil.mixBits(changed | 1));
                return Unit.INSTANCE;
            case 4:
                ElementState elementState = (ElementState) capture1;
                ElementOptions elementOptions = (ElementOptions) capture2;
                Elements.element(elementState, elementOptions, (Function0) capture3, (Composer) p1, AppUtil.mixBits(changed | 1));
                return Unit.INSTANCE;
            case 5:
                // Here changed is passed through as its own argument, mixBits receives only 1, and
                // capture2 and capture3 are passed without casts.
                Items.item((ItemModel) capture1, this.capture2, this.changed, this.capture3, (Composer) p1, AppUtil.mixBits(1));
                return Unit.INSTANCE;
            case 6:
                SlotScope slotScope = (SlotScope) capture1;
                slotScope.slot(capture2, (ComposableBlock) capture3, (Composer) p1, AppUtil.mixBits(changed | 1));
                return Unit.INSTANCE;
            case 7:
                SectionScope sectionScope = (SectionScope) capture1;
                sectionScope.section(capture2, (ComposableBlock) capture3, (Composer) p1, AppUtil.mixBits(changed | 1));
                return Unit.INSTANCE;
            default:
                AirPlayViewModel airPlayViewModel = (AirPlayViewModel) capture1;
                ValueSource valueSource = (ValueSource) capture2;
                FloatState floatState = (FloatState) capture3;
                Composer composer = (Composer) p1;
                // p2 carries the caller's change bits. Bit 0, and whether the low two bits differ
                // from 2, go to shouldExecute, which decides between emitting the group and
                // skipping it.
                if (composer.shouldExecute(((Integer) p2).intValue() & 1, (((Number) p2).intValue() & 3) != 2)) {
                    float value = floatState.current();
                    // For changed = 5 the range is 0 to 5 and steps is 4.
                    FloatRange valueRange = new FloatRange(0.0f, changed);
                    int steps = changed - 1;
                    Modifier baseModifier = SizeModifiers.fillMaxWidth(Modifier.Companion);
                    Object empty = Composer.Empty;
                    // The keys are combined with | rather than || so every changed() call runs and
                    // records its key even after one returns true. The four remember blocks must
                    // keep this order because rememberedValue reads slots in sequence. Each block
                    // rebuilds its lambda when a key changed or the slot is still Composer.Empty.
                    boolean firstInvalid = composer.changedInstance(airPlayViewModel) | composer.changed(valueSource) | composer.changed(changed);
                    Object firstLambda = composer.rememberedValue();
                    if (firstInvalid || firstLambda == empty) {
                        firstLambda = new SliderChangeLambda(airPlayViewModel, changed, valueSource, (byte) 0);
                        composer.updateRememberedValue(firstLambda);
                    }
                    // Uses the same keys as the first block, so both SliderChangeLambdas are
                    // rebuilt together. They differ only in their kind byte.
                    boolean secondInvalid = composer.changedInstance(airPlayViewModel) | composer.changed(valueSource) | composer.changed(changed);
                    Object secondLambda = composer.rememberedValue();
                    if (secondInvalid || secondLambda == empty) {
                        secondLambda = new SliderChangeLambda(airPlayViewModel, changed, valueSource, (byte) 1);
                        composer.updateRememberedValue(secondLambda);
                    }
                    Modifier sliderModifier = lg1.l(baseModifier, (Function0) firstLambda, (Function0) secondLambda);
                    boolean stateChanged = composer.changed(floatState);
                    Object changeLambda = composer.rememberedValue();
                    // Keyed only on floatState, so a new view model keeps the existing change
                    // lambda.
                    if (stateChanged || changeLambda == empty) {
                        changeLambda = new FloatStateLambda(floatState, (byte) 1);
                        composer.updateRememberedValue(changeLambda);
                    }
                    // Keyed on the view model and floatState, but not on valueSource or changed.
                    boolean finishInvalid = composer.changedInstance(airPlayViewModel) | composer.changed(floatState);
                    Object finishLambda = composer.rememberedValue();
                    if (finishInvalid || finishLambda == empty) {
                        finishLambda = new SliderFinishLambda(airPlayViewModel, floatState, (byte) 1);
                        composer.updateRememberedValue(finishLambda);
                    }
                    SliderComposables.slider(value, (Function1) changeLambda, sliderModifier, false, valueRange, steps, (Function0) finishLambda, null, null, composer, 0, 392);
                } else {
                    // When shouldExecute is false, no slots for this group are read or written.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the function in capture3, matching how cases 0, 1, 3, 4, 6 and 7 cast it.
     */
    public DispatchingLambda(Object first, Object second, FunctionBase function, int changed, byte kind) {
        this.kind = kind;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = function;
        this.changed = changed;
    }

    public DispatchingLambda(ItemModel item, Object second, int changed, Object third, int flags) {
        this.kind = (byte) 5;
        this.capture1 = item;
        this.capture2 = second;
        this.changed = changed;
        this.capture3 = third;
    }

    /**
     * Kind 2 keeps the block in capture3 and its two arguments in capture1 and capture2.
     */
    public DispatchingLambda(ComposableBlock block, Object first, Object second, int changed) {
        this.kind = (byte) 2;
        this.capture3 = block;
        this.capture1 = first;
        this.capture2 = second;
        this.changed = changed;
    }

    /**
     * Kind 8 captures the view model, the value source and the float state. Here changed is the
     * slider's upper bound, not change flags.
     */
    public DispatchingLambda(int changed, AirPlayViewModel airPlayViewModel, ValueSource valueSource, FloatState floatState) {
        this.kind = (byte) 8;
        this.changed = changed;
        this.capture1 = airPlayViewModel;
        this.capture2 = valueSource;
        this.capture3 = floatState;
    }
}
