/*
 * Function-like classifier interface that exposes a flow and a lookup from an object to a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueProvider4 extends ClassifierType, Function1 {
    Transform getFlow();

    Object get(Object obj);
}
