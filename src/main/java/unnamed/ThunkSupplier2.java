/*
 * Marker interface for a no-argument Kotlin function; it adds no methods.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ThunkSupplier2 extends Function0 {
}
