// Stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl
// (credentials-play-services-auth): the Credential Manager provider backed by Google Play
// services, with the R8 lambda bodies the app's own renamed controllers call. Play services sign-in
// is not rebuilt: the provider is available only where Play services report success, and a
// request it cannot serve fails with the Credential Manager's own exceptions.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.ClearCredentialUnknownException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialUnknownException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import unnamed.CredentialCallback;
import unnamed.CredentialClearHandler;
import unnamed.CredentialRequestHandler;
import unnamed.CredentialRequestOptions;
import unnamed.ResultCallback6;
import unnamed.ValueHolder7;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** True when the request was canceled, so no callback should run. */
        public boolean cancellationReviewer(CancellationSignal signal) {
            return signal != null && signal.isCanceled();
        }
    }

    private final Context context;
    private GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context;
    }

    public GoogleApiAvailability getGoogleApiAvailability() {
        return googleApiAvailability;
    }

    public void setGoogleApiAvailability(GoogleApiAvailability availability) {
        this.googleApiAvailability = availability;
    }

    @Override
    public boolean isAvailableOnDevice() {
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        if (Companion.cancellationReviewer(signal)) {
            return;
        }
        executor.execute(() -> callback.onError(new GetCredentialProviderConfigurationException(
                "Google Play services sign-in is not available in this build.")));
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        if (Companion.cancellationReviewer(signal)) {
            return;
        }
        executor.execute(() -> callback.onError(new CreateCredentialProviderConfigurationException(
                "Google Play services credential saving is not available in this build.")));
    }

    /** Nothing is stored by this provider, so clearing always succeeds. */
    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<Void, ClearCredentialException> callback) {
        if (Companion.cancellationReviewer(signal)) {
            return;
        }
        executor.execute(() -> callback.onResult(null));
    }

    /** A failed request: its exception goes to the callback. */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(ResultCallback6 callback, Exception e) {
        callback.onError(e);
    }

    /** A failure held in a value holder goes to the callback. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(ResultCallback6 callback, ValueHolder7 holder) {
        callback.onError(holder.value);
    }

    /** A yes/no outcome, delivered on the executor unless canceled. */
    public static Object $r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(CancellationSignal signal, Executor executor, ResultCallback6 callback, Boolean result) {
        if (!Companion.cancellationReviewer(signal)) {
            executor.execute(() -> callback.onResult(result));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A clear that succeeded, delivered on the executor unless canceled. */
    public static Object $r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(CancellationSignal signal, Executor executor, ResultCallback6 callback, Void result) {
        if (!Companion.cancellationReviewer(signal)) {
            executor.execute(() -> callback.onResult(null));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A clear that failed, delivered on the executor unless canceled. */
    public static void $r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(CancellationSignal signal, Executor executor, ResultCallback6 callback, Exception e) {
        if (!Companion.cancellationReviewer(signal)) {
            executor.execute(() -> callback.onError(new ClearCredentialUnknownException(e.getMessage())));
        }
    }

    /** A get request that failed, delivered on the executor unless canceled. */
    public static void $r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(CredentialProviderPlayServicesImpl provider, CredentialRequestOptions request,
            CancellationSignal signal, Executor executor, ResultCallback6 callback, Exception e) {
        if (!Companion.cancellationReviewer(signal)) {
            executor.execute(() -> callback.onError(new GetCredentialUnknownException(e.getMessage())));
        }
    }

    /** A restore-credential clear that failed: the failure goes to the outcome function unless canceled. */
    @SuppressWarnings("unchecked")
    public static void $r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(CredentialProviderPlayServicesImpl provider, CancellationSignal signal,
            Executor executor, CredentialCallback outcome, Exception e) {
        if (!Companion.cancellationReviewer(signal)) {
            ClearCredentialUnknownException failure = new ClearCredentialUnknownException(e.getMessage());
            executor.execute(() -> ((Function1<Object, Object>) (Object) outcome).invoke(failure));
        }
    }

    /** A success listener that hands the value to a Kotlin function. */
    @SuppressWarnings("unchecked")
    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(CredentialCallback function, Object value) {
        ((Function1<Object, Object>) (Object) function).invoke(value);
    }

    /** A success listener that hands the value to a Kotlin function. */
    @SuppressWarnings("unchecked")
    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(CredentialRequestHandler function, Object value) {
        ((Function1<Object, Object>) (Object) function).invoke(value);
    }

    /** A success listener that hands the value to a Kotlin function. */
    @SuppressWarnings("unchecked")
    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(CredentialClearHandler function, Object value) {
        ((Function1<Object, Object>) (Object) function).invoke(value);
    }
}
