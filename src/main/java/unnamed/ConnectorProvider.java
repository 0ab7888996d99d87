/*
 * Delegates to a connection configuration and, on build, pairs the configuration's built result
 * with a context in a ContextTypeMapping; the static block reflectively creates a default platform
 * hook once, at class load.
 */
package unnamed;

import android.content.Context;

public final class ConnectorProvider extends DelegatingWrapper4 {
    public final ConnectionConfig connection;
    public Context context;

    static {
        try {
            Class<? extends PlatformHook> hookClass = DefaultPlatformHook.class.asSubclass(PlatformHook.class);
            PlatformHook hook = hookClass.getConstructor().newInstance();
            hook.getClass();
        } catch (Exception e) {
            // The reflectively created hook is optional; failures are ignored.
        }
    }

    public ConnectorProvider(ConnectionConfig connection) {
        super((byte) 15);
        this.connection = connection;
    }

    @Override
    public final CoroutineBuilders getDelegate() {
        return this.connection;
    }

    @Override
    public final AbstractTypeMapping build() {
        // build reads context as it is at call time; if it was never assigned, null is passed.
        return new ContextTypeMapping(this.connection.build(), this.context);
    }
}
