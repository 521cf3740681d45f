/*
 * Composes the screen inside a restart group. It reads the view model's lines as state, lays out
 * one column that holds the menu row and then one text per line, and registers a copy of itself to
 * be re-run.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The logs screen: Export and Clear (LogMenuAction), then the log lines, oldest first. */
public final class LogsScreen implements Function2 {
    public final AirPlayViewModel viewModel;
    public final int changed;

    public LogsScreen(AirPlayViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /** Composes the screen; the root content calls it as new LogsScreen(viewModel, 0).i(composer, 0). */
    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = ((Composer) $composer).startRestartGroup(-1690312345);
        // Collecting during composition means each new list recomposes this group. Each element is
        // later cast to String.
        List<?> lines = (List<?>) FlowStates.collectAsState(viewModel.getPrefsStateFlow(), composer).getValue();
        // A node is created only while inserting, that is, on the first composition. Later passes
        // reuse it and only re-apply the measure policy and the modifier.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.constructor);
        } else {
            composer.useNode();
        }
        composer.apply(Columns.columnMeasurePolicy(rh.f, Alignments.horizontalStart, composer, 0), ComposeUiNode.setMeasurePolicy);
        composer.apply(Modifier.Companion, ComposeUiNode.setModifier);
        new LogMenuAction(viewModel, (byte) 0).invoke(null, composer, 0);
        for (Object line : lines) {
            TextComposables.text((String) line, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        // Closes the node opened above. It has to come before endRestartGroup so that the groups
        // nest.
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        // A null scope leaves nothing to restart. Otherwise, recomposition calls a fresh
        // LogsScreen with the same view model and flags.
        if (scope != null) {
            scope.updateScope(new LogsScreen(viewModel, changed));
        }
        return Unit.INSTANCE;
    }
}
