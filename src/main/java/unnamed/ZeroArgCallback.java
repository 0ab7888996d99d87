/*
 * Joins CallbackBase and Kotlin's no-argument Function0 in a single type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ZeroArgCallback extends CallbackBase, Function0 {
}
