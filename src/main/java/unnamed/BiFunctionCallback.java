package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Combines CombinedListener2 with a two-argument Kotlin function and adds no members.
 */
public interface BiFunctionCallback extends CombinedListener2, Function2 {
}
