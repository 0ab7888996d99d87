/*
 * Coroutine context element with one value that can be read and replaced.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ValueHolder10 extends CoroutineContext.Element
{
    Object getValue();
    
    void setValue(final Object value);
}
