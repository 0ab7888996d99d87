/*
 * Client for the sign-in service. It passes 44 and the client settings to ScopedGmsClient, reports
 * the service descriptor, the start action and a minimum APK version, and wraps the bound IBinder
 * in a BinderProxy. getExtras adds the real client package name to signInArguments when it differs
 * from this app's package.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SignInClient extends ScopedGmsClient {
    public final boolean telemetryEnabled;
    public final MapSession clientSettings;
    public final Bundle signInArguments;
    public final Integer sessionId;

    public SignInClient(Context context, Looper looper, MapSession clientSettings,
                        Bundle signInArguments, ResultCallback4 callbacks, ConnectionFailureListener failureListener) {
        super(context, looper, 44, clientSettings, callbacks, failureListener);
        this.telemetryEnabled = true;
        this.clientSettings = clientSettings;
        this.signInArguments = signInArguments;
        // sessionId is read from the client settings at construction and cast to Integer; a value
        // of any other type fails here with ClassCastException.
        this.sessionId = (Integer) clientSettings.sessionId;
    }

    @Override // ScopedGmsClient
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // ScopedGmsClient
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        // queryLocalInterface returns the local object when the binder lives in this process. That
        // object is reused if it is already a BinderProxy; otherwise the raw binder is wrapped.
        return localInterface instanceof BinderProxy
                ? (BinderProxy) localInterface
                : new BinderProxy(binder, "com.google.android.gms.signin.internal.ISignInService", (byte) 1);
    }

    @Override // ScopedGmsClient
    public final Bundle getExtras() {
        MapSession clientSettings = this.clientSettings;
        String packageName = (String) clientSettings.realClientPackageName;
        // The name is added only when it differs from this app's package. The same stored bundle
        // is changed and returned on each call.
        if (!context.getPackageName().equals(packageName)) {
            this.signInArguments.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) clientSettings.realClientPackageName);
        }
        return this.signInArguments;
    }

    @Override // ScopedGmsClient
    public final boolean requiresSignIn() {
        // Always true, because telemetryEnabled is final and the constructor sets it to true.
        return this.telemetryEnabled;
    }

    @Override // ScopedGmsClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override // ScopedGmsClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}
