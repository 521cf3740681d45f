package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The log menu's row actions, by kind: 4 exports the log, 5 clears it (the argument is not used). */
public final class LogsViewModelLambda implements Function1 {
    public final LogsViewModel viewModel;
    public final byte kind;

    public LogsViewModelLambda(LogsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        if (kind == 4) {
            viewModel.exportLogs();
        } else {
            viewModel.clearLogs();
        }
        return Unit.INSTANCE;
    }
}
