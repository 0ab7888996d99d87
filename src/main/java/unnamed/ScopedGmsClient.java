/*
 * Base for Google Play services clients built from a MapSession. The constructor passes the
 * context, looper, wrapped listeners and the session's account name to ServiceConnectionClient,
 * and it takes the session's implied scopes as the required scopes. It also makes sure that one
 * DispatchExecutor, shared by every instance, exists. getBindExecutor returns that shared
 * executor, and getAccount returns null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedGmsClient extends ServiceConnectionClient {

    public final Set<Scope> mScopes;

    // Shared by all instances, created lazily on first construction
    public static volatile DispatchExecutor sharedExecutor = null;

    public ScopedGmsClient(Context context,
                           Looper looper,
                           int actions,
                           MapSession mapSession,
                           ResultCallback4 connectedListener,
                           ConnectionFailureListener connectionFailedListener) {
        // Both listeners go through ArgumentChecks.checkNotNull before they are wrapped in
        // adapters for the base class.
        super(context,
                looper,
                ServiceConnectionManager.getInstance(context),
                AvailabilityErrorHandler.INSTANCE,
                actions,
                new ConnectionCallbacksAdapter(ArgumentChecks.checkNotNull(connectedListener)),
                new ConnectionFailedAdapter(ArgumentChecks.checkNotNull(connectionFailedListener), (byte)20),
                mapSession.accountName
        );

        Set<Scope> scopes = mapSession.impliedScopes;

        // Scopes cannot be greater than the implied scopes
        for (Scope scope : scopes) {
            if (!scopes.contains(scope)) {
                Preconditions.fail("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }

        // The session's implied scope set is stored without a copy here and returned as is by
        // getRequiredScopes().
        this.mScopes = scopes;

        // Double-checked locking: the unlocked test skips the lock once the executor exists, and
        // the repeated test inside the lock stops two racing constructors from both creating it.
        // Because the field is volatile, other threads see the reference once it is written.
        if (sharedExecutor == null) {
            synchronized (ScopedGmsClient.class) {
                if (sharedExecutor == null) {
                    context.getPackageName();
                    sharedExecutor = DispatchExecutor.getInstance(context);
                }
            }
        }
    }

    /** With the listener base type (ClientConnection), which answers both connection and failure. */
    public ScopedGmsClient(Context context, Looper looper, int actions, MapSession mapSession, ClientConnection connectedListener, ClientConnection connectionFailedListener) {
        // Each listener is cast to the narrower type that the main constructor expects, so an
        // argument that does not implement that type fails with ClassCastException.
        this(context, looper, actions, mapSession, (ResultCallback4) connectedListener, (ConnectionFailureListener) connectionFailedListener);
    }

    @Override
    public final Set<Scope> getRequiredScopes() {
        return mScopes;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Executor getBindExecutor() {
        return sharedExecutor;
    }
}
