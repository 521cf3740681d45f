package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MeasureScope (also spelled in1, which extends it): layout makes the measure result. */
public abstract class MeasureScope extends IntrinsicMeasureScope {
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new hn1(width, height, alignmentLines, placementBlock);
    }
}
