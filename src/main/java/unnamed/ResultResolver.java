/*
 * Turns a MarkerSyncCoroutine and RealmCoroutineTask pair into one Object result.
 */
package unnamed;

public interface ResultResolver {
    Object resolve(final MarkerSyncCoroutine coroutine, final RealmCoroutineTask task);
}
