package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ElementFactory extends IntrinsicMeasureScope {
    MutableStateHolder createWith(int width, int height, Map alignmentLines, Function1 extraBlock, Function1 block);

    /**
     * Convenience overload that passes null as extraBlock.
     */
    default MutableStateHolder create(int width, int height, Map alignmentLines, Function1 block) {
        return createWith(width, height, alignmentLines, null, block);
    }

    /** True while measuring the look-ahead pass (the same as l). */
    default boolean isDirty() {
        return l();
    }

    /** Compose's name for create: a measure result whose children block places. */
    default MutableStateHolder layout(int width, int height, Map alignmentLines, Function1 block) {
        return createWith(width, height, alignmentLines, null, block);
    }
}
