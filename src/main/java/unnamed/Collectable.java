/*
 * A suspending collection driven by a two-argument callback, plus access to the underlying data.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Collectable {
    Object collectWith(Function2 function2, Continuation continuation);

    SuspendingAction getData();
}
