/*
 * Abstract base for zero-argument Kotlin functions that adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

abstract public class ThunkBase implements Function0 {

}
