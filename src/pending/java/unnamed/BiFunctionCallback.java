package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Combines Callback with a two-argument Kotlin function and adds no members.
 */
public interface BiFunctionCallback extends Callback, Function2 {
}
