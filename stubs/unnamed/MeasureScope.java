package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MeasureScope: layout makes the measure result. */
public class MeasureScope extends IntrinsicMeasureScope {
    public MeasureScope(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    /**
     * Accepts any size; Compose rejects out-of-range sizes.
     */
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
