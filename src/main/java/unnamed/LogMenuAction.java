/*
 * Supplies a three-argument composable callback whose body depends on mode: mode 0 draws two
 * buttons that export and clear the view model's logs, and any other mode draws an ActionRow with
 * two view model callbacks. Each callback is read from the composer's remembered slot and rebuilt
 * only when the view model instance changed or the slot still holds Composer.Empty, so the same
 * callback object is reused across passes. When the composer reports nothing to execute, the group
 * is skipped. Both paths return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LogMenuAction implements Function3 {
    /**
     * Mode 0 selects the button pair; every other value selects the action row.
     */
    public final byte mode;
    public final LogsViewModel logs;

    public LogMenuAction(LogsViewModel viewModel, byte mode) {
        this.mode = mode;
        logs = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int i = ((Integer) changed).intValue();
                // Body runs unless bit 4 of changed is set while bit 0 is clear; for example 16
                // skips, while 17 and 0 run.
                if (composer1.shouldExecute(i & 1, (i & 17) != 16)) {
                    LogsViewModel viewModel = logs;
                    boolean instanceChanged = composer1.changedInstance(viewModel);
                    Object exportAction = composer1.rememberedValue();
                    if (instanceChanged || exportAction == Composer.Empty) {
                        // Binds exportLogs on this view model and is cast to Function0 so the
                        // button can call it with no arguments.
                        exportAction = new MethodReference(0, viewModel, LogsViewModel.class, "exportLogs", "exportLogs()V", 0, (byte) 11);
                        composer1.updateRememberedValue(exportAction);
                    }
                    ButtonKt.Button((Function0) ((ReflectiveFunction) exportAction), ClipKt.clipToBounds(Modifier.Companion), false, null, null, null, LogMenuContent.exportContent, (Composer) composer1, 1572864, 60);
                    LogsViewModel viewModel2 = logs;
                    boolean instanceChanged2 = composer1.changedInstance(viewModel2);
                    Object clearAction = composer1.rememberedValue();
                    if (instanceChanged2 || clearAction == Composer.Empty) {
                        // Same caching as the export action, but bound to clearLogs.
                        clearAction = new MethodReference(0, viewModel2, LogsViewModel.class, "clearLogs", "clearLogs()V", 0, (byte) 12);
                        composer1.updateRememberedValue(clearAction);
                    }
                    ButtonKt.Button((Function0) ((ReflectiveFunction) clearAction), ClipKt.clipToBounds(Modifier.Companion), false, null, null, null, LogMenuContent.clearContent, (Composer) composer1, 1572864, 60);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composer2 = (Composer) composer;
                int i2 = ((Integer) changed).intValue();
                // When bits 1 and 2 are both clear, nothing has been said yet about rowScope, so
                // the composer is asked and 4 (changed) or 2 (unchanged) is set; for example 0
                // with an unchanged scope becomes 2.
                if ((i2 & 6) == 0) {
                    i2 |= composer2.changed(rowScope) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18; for example i2 = 2 runs the body and
                // i2 = 18 skips it.
                if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    LogsViewModel viewModel = logs;
                    boolean instanceChanged = composer2.changedInstance(viewModel);
                    Object firstAction = composer2.rememberedValue();
                    if (instanceChanged || firstAction == Composer.Empty) {
                        // Variants 4 and 5 of LogsViewModelLambda serve as the row's first and
                        // second callbacks, both typed as Function1.
                        firstAction = new LogsViewModelLambda(viewModel, (byte) 4);
                        composer2.updateRememberedValue(firstAction);
                    }
                    Function1 onFirst = (Function1) firstAction;
                    boolean instanceChanged2 = composer2.changedInstance(viewModel);
                    Object secondAction = composer2.rememberedValue();
                    if (instanceChanged2 || secondAction == Composer.Empty) {
                        secondAction = new LogsViewModelLambda(viewModel, (byte) 5);
                        composer2.updateRememberedValue(secondAction);
                    }
                    // Shifting by 12 moves the scope bits from bits 1-3 to bits 13-15 before 0xc00
                    // is added; for example i2 = 4 becomes 0x4000 | 0xc00.
                    ActionRowKt.ActionRow(onFirst, (Function1) secondAction, 0.0f, false, rowScope, (Composer) composer2, (i2 << 12) & 0xe000 | 0xc00, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
