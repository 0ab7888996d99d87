package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Passes a Boolean result, along with the captured cancellation signal, executor and callback, to
 * CredentialProviderPlayServicesImpl.
 */
public final class CredentialCancelLambda implements Function1 {
   public final CancellationSignal cancellationSignal;
   public final Executor executor;
   public final ResultCallback6 callback;

   public CredentialCancelLambda(CancellationSignal cancellationSignal, Executor executor, ResultCallback6 callback) {
      this.cancellationSignal = cancellationSignal;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result) {
      // A non-Boolean argument fails here with ClassCastException.
      return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(this.cancellationSignal, this.executor, this.callback, (Boolean) result);
   }
}
