/*
 * Supplies a key function, with a shared default selector from DefaultKeys2 available to
 * implementers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeySource {
    Function1 getKey();

    default Function1 defaultKeySelector() {
        return DefaultKeys2.DEFAULT_SELECTOR;
    }
}
