package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Combines CombinedListener2 with a one-argument Kotlin function. Declares no members of its own.
 */
public interface TransformFunction2 extends CombinedListener2, Function1 {
}
