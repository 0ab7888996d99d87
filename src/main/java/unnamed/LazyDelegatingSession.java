/*
 * Forwards session calls to a delegate held in a volatile field. removeListener and sendEvent
 * reach the delegate only when it is an EventSession and are dropped otherwise. Token, controller
 * and count queries return empty or zero values, and addCallback and clearTokens do nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LazyDelegatingSession implements EventSession {

    public volatile Object delegate;

    @Override
    public void addCallback(final SessionCallback callback) {
    }

    @Override
    public void removeListener(final String tag) {
        Object delegate = this.delegate;
        // The volatile field is read once into a local, so the type check and the call see the
        // same object.
        final EventSession session = delegate instanceof EventSession ? (EventSession) delegate : null;
        if (session != null) {
            session.removeListener(tag);
        }

    }

    @Override
    public void sendEvent(final String event, final String sessionId, final Bundle data) {
        Object delegate = this.delegate;
        final EventSession session = delegate instanceof EventSession ? (EventSession) delegate : null;
        if (session != null) {
            session.sendEvent(event, sessionId, data);
        }

    }

    @Override
    public List getControllers(final String packageName) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Map getAllTokens(final boolean allowPrerelease) {
        return Collections.EMPTY_MAP;
    }

    @Override
    public void clearTokens(final String tokenKey) {
    }

    @Override
    public int countItems(String s) {
        return 0;
    }

    @Override
    public SessionController createController(String sessionId, OnResultListener cb) {
        Object delegate = this.delegate;
        // Any other non-null delegate is cast to SingleCheck, so a value of some other type throws
        // ClassCastException.
        if (delegate instanceof EventSession) {
            return ((EventSession) delegate).createController(sessionId, cb);
        } else {
            // not resolved yet: wrap the pending provider
            return new ErrorDomain(sessionId, cb, ((SingleCheck) delegate));
        }
    }
}
