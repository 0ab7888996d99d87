package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node a layout context draws: its layer block and the merger its layer takes, either may be null. */
public interface LayerSource {
    Function1 getLayerBlock();

    Function2 getMerger();
}
