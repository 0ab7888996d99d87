package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Combines CombinedListener2 with a one-argument Kotlin function: a property's setter, which can
 * also be called reflectively with its arguments.
 */
public interface TransformFunction2 extends CombinedListener2, Function1 {
    Object call(Object... args);
}
