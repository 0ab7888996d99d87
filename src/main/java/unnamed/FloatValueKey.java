/*
 * Coroutine context element carrying a float, keyed by CommonCallbacks.FLOAT_VALUE_KEY for every
 * implementation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FloatValueKey extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return CommonCallbacks.FLOAT_VALUE_KEY;
    }

    float getFloatValue();
}
