/*
 * Single accessor that returns a coroutine context.
 */
package unnamed;

public interface HasSupertype {

    kotlin.coroutines.CoroutineContext getSupertype();
}
