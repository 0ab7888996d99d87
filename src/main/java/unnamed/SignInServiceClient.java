/*
 * Client for the sign-in service binder that settles, at construction, the GoogleSignInOptions it
 * will use. The constructor copies any given options into an AccountSyncSettings holder, adds the
 * scopes required by clientCallbacks, adjusts the scope set and builds a new GoogleSignInOptions
 * into mSignInOptions. The overrides then give the base client the minimum service version, the
 * start action and the binder descriptor, and turn a binder into a ServiceBinderProxy3.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SignInServiceClient extends ScopedGmsClient {
    public final GoogleSignInOptions mSignInOptions;

    public SignInServiceClient(Context context, Looper looper, MapSession clientCallbacks, GoogleSignInOptions googleSignInOptions, ResultCallback4 errorHolder, ConnectionFailureListener otherErrorHolder) {
        super(context, looper, 91, clientCallbacks, errorHolder, otherErrorHolder);
        AccountSyncSettings builder;
        // The cast is unchecked, and a null requiredScopes fails at isEmpty below.
        Set<Scope> requestedScopes = (Set<Scope>) clientCallbacks.requiredScopes;
        if (googleSignInOptions != null) {
            builder = new AccountSyncSettings();
            builder.syncAdapters = new HashSet<>();
            builder.extras = new HashMap<>();
            // The holder's fields are reused under their own names: syncAdapters holds scopes,
            // manual the id-token flag, expedited the server auth code flag, ignoreBackoff the
            // force-refresh flag, accountType the server client id, packageName the hosted domain
            // and authority the log session id.
            builder.syncAdapters = new HashSet<>(googleSignInOptions.scopes);
            builder.expedited = googleSignInOptions.serverAuthCodeRequested;
            builder.ignoreBackoff = googleSignInOptions.forceCodeForRefreshToken;
            builder.manual = googleSignInOptions.idTokenRequested;
            builder.accountType = googleSignInOptions.serverClientId;
            builder.account = googleSignInOptions.account;
            builder.packageName = googleSignInOptions.hostedDomain;
            builder.extras = GoogleSignInOptions.n(googleSignInOptions.extensions);
            builder.authority = googleSignInOptions.logSessionId;
        } else {
            builder = new AccountSyncSettings();
            builder.syncAdapters = new HashSet<>();
            builder.extras = new HashMap<>();
        }
        // This is set after both branches, so any log session id copied above is always replaced
        // by a generated token.
        builder.authority = RandomTokenGenerator.generateToken();
        if (!requestedScopes.isEmpty()) {
            for (Scope scope : requestedScopes) {
                builder.syncAdapters.add(scope);
                builder.syncAdapters.addAll(Arrays.asList(new Scope[0]));
            }
        }
        Set<Scope> scopes = builder.syncAdapters;
        // When both SCOPE_GAMES and SCOPE_GAMES_LITE are requested, only SCOPE_GAMES is kept.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES) && scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            scopes.remove(GoogleSignInOptions.SCOPE_GAMES_LITE);
        }
        // In manual mode, SCOPE_OPEN_ID is added unless an account is set and no scopes remain.
        if (builder.manual && (builder.account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        // The arguments follow the holder mapping above, and the scopes are passed as a new list
        // built from the adjusted set.
        this.mSignInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), builder.account, builder.manual, builder.expedited, builder.ignoreBackoff, builder.accountType, builder.packageName, builder.extras, builder.authority);
    }

    @Override // unnamed.Client
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // unnamed.Client
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface. A local object for the ISignInService descriptor
        // is returned directly only if it already is a ServiceBinderProxy3; otherwise the binder
        // is wrapped in a new proxy. The descriptor here must match the one in
        // getServiceDescriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        if (queryLocalInterface instanceof ServiceBinderProxy3) {
            return (ServiceBinderProxy3) queryLocalInterface;
        }
        return new ServiceBinderProxy3(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", (byte) 2);
    }

    @Override // unnamed.Client
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override // unnamed.Client
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }
}
