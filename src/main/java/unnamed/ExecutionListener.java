/*
 * Reports either a keyed run's result or its exception, with session and profile.
 */
package unnamed;

public interface ExecutionListener {

  void onSuccess(CacheKey cacheKey, Object result, Session session, final int profile, CacheKey cacheKey2);

  void onFailure(CacheKey cacheKey, Exception error, Session session, int profile);
}
