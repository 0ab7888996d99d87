/*
 * A Google Play services client for the identity sign-in service. Its overrides supply the service
 * descriptor, start action, minimum APK version, API features and an extras Bundle.
 * createServiceInterface turns the connected IBinder into a ServiceProxy2. requiresSignIn and
 * isMinApkVersionSupported both return true.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class SignInClient2 extends ScopedGmsClient {
    /**
     * getExtras returns this same Bundle, so entries added after construction are seen by
     * later calls.
     */
    public final Bundle extraArgs = new Bundle();

    public SignInClient2(Context context, Looper looper, MapSession mapSession, ClientConnection errorHolder, ClientConnection errorHolder2) {
        super(context, looper, 212, mapSession, errorHolder, errorHolder2);
    }

    @Override
    public final Bundle getExtras() {
        return extraArgs;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return AtomicHelper.FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // When the binder is null, no interface is created and null is returned.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the object registered for this descriptor, if any. That
        // object is reused when it is already a ServiceProxy2; otherwise the binder is wrapped in
        // a new proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        if (localInterface instanceof ServiceProxy2) {
            return (ServiceProxy2) localInterface;
        }
        // Uses the same descriptor string as getServiceDescriptor.
        return new ServiceProxy2(binder, "com.google.android.gms.auth.api.identity.internal.ISignInService", (byte) 2);
    }

    @Override
    public final boolean isMinApkVersionSupported() {
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }
}
