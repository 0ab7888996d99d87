/*
 * An abstract base for three-argument Kotlin function objects; it adds nothing to Function3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class TriFunctionBase implements Function3 {
}
