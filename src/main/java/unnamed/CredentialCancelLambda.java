package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Holds a cancellation signal, an executor and a callback, and passes them to
 * CredentialProviderPlayServicesImpl when invoked. Kind 0 (the three-argument constructor) takes a
 * Void result; kind 1 passes a Boolean result, so a non-Boolean argument fails with
 * ClassCastException.
 */
public final class CredentialCancelLambda implements Function1 {
    public final CancellationSignal f$0;
    public final Executor f$1;
    public final ResultCallback6 f$2;
    public final byte kind;

    public CredentialCancelLambda(CancellationSignal cancellationSignal, Executor executor, ResultCallback6 resultCallback6) {
        this(cancellationSignal, executor, resultCallback6, (byte) 0);
    }

    public CredentialCancelLambda(CancellationSignal cancellationSignal, Executor executor, ResultCallback6 resultCallback6, byte kind) {
        this.f$0 = cancellationSignal;
        this.f$1 = executor;
        this.f$2 = resultCallback6;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        CancellationSignal cancellationSignal = this.f$0;
        if (this.kind == 1) {
            return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(cancellationSignal, this.f$1, this.f$2, (Boolean) obj);
        }
        // The argument is cast to Void, so only null or a Void is accepted.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal, this.f$1, this.f$2, (Void) obj);
    }
}
