package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The analytics link as LazyDelegatingSession serves it: user properties, logged events, the
 * per-origin property limit and the listener sessions registered for an origin.
 */
public interface EventSession {
    void addCallback(SessionCallback callback);

    void removeListener(String tag);

    void sendEvent(String event, String sessionId, Bundle data);

    List getControllers(String packageName);

    Map getAllTokens(boolean allowPrerelease);

    void clearTokens(String tokenKey);

    int countItems(String s);

    SessionController createController(String sessionId, OnResultListener cb);
}
