/*
 * A two-argument function that also exposes a LazyFunction2 through getScope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopedFunction extends ClassifierType, Function2 {
    LazyFunction2 getScope();
}
