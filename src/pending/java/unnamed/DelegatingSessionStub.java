/*
 * Adapts a SessionCallback2 to the TypedSource2 type. Each override passes its arguments unchanged
 * to delegate and returns the delegate's result as it is. Behaviour, null handling and exceptions
 * therefore all come from the wrapped callback, and this class keeps no state of its own besides
 * that reference.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Forwards every call to the wrapped {@link SessionCallback2}. */
public final class DelegatingSessionStub extends TypedSource2 {
    /**
     * Set once by the constructor and never checked, so a null delegate only fails, with a
     * NullPointerException, on the first forwarded call.
     */
    public final SessionCallback2 delegate;

    public DelegatingSessionStub(SessionCallback2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Map fetchSession(String scope, String name, boolean flag) {
        return delegate.fetchSession(scope, name, flag);
    }

    @Override
    public final void removeSession(String name) {
        delegate.removeSession(name);
    }

    @Override
    public final void notifySession(String scope, String name, Bundle extras) {
        delegate.notifySession(scope, name, extras);
    }

    @Override
    public final void storeSession(String scope, String name, Bundle extras) {
        delegate.storeSession(scope, name, extras);
    }

    @Override
    public final List listSessions(String scope, String name) {
        return delegate.listSessions(scope, name);
    }

    @Override
    public final void onSessionEvent(Bundle extras) {
        delegate.onSessionEvent(extras);
    }

    @Override
    public final int getSessionState(String scope) {
        return delegate.getSessionState(scope);
    }

    @Override
    public final void clearSession(String name) {
        delegate.clearSession(name);
    }

    @Override
    public final String getSessionId() {
        return delegate.getSessionId();
    }

    @Override
    public final String getPackageName() {
        return delegate.getPackageName();
    }

    @Override
    public final String getToken() {
        return delegate.getToken();
    }

    @Override
    public final String getClientId() {
        return delegate.getClientId();
    }

    @Override
    public final long getVersionCode() {
        return delegate.getVersionCode();
    }
}
