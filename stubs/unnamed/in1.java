package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MeasureScope under its obfuscated name: g0 is layout. */
public class in1 extends MeasureScope {
    public in1(ka1 layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public hn1 g0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return (hn1) layout(width, height, alignmentLines, placementBlock);
    }
}
