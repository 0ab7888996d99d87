/*
 * Captures every argument of one composable call so the call can be replayed later. invoke casts
 * its first argument to a Composer, ignores the second, and passes the stored values, that
 * composer and the adjusted flags to Preconditions2.journalItem. It always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker2 implements Function2 {
   public final String method;
   public final Tab context;
   public final String path;
   public final String query;
   public final boolean secure;
   public final String host;
   public final Function1 onResult;
   public final ComposableLambdaImpl options;
   public final ActionHandler2 retryPolicy;
   public final boolean retry;
   public final int flags;
   public final short port;

   public CallbackInvoker2(String method, Tab context, String path, String query, boolean secure, String host, Function1 onResult, ComposableLambdaImpl options, ActionHandler2 retryPolicy, boolean retry, int flags, int port) {
      this.method = method;
      this.context = context;
      this.path = path;
      this.query = query;
      this.secure = secure;
      this.host = host;
      this.onResult = onResult;
      this.options = options;
      this.retryPolicy = retryPolicy;
      this.retry = retry;
      this.flags = flags;
      // Narrowed to short: ports above 32767 wrap, so 65535 is stored as -1 and passed on that
      // way.
      this.port = (short)port;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 0 of the stored flags is always set before Flags.applyFlags, so flags 4 becomes 5
      // going in.
      Preconditions2.journalItem(this.method, this.context, this.path, this.query, this.secure, this.host, this.onResult, this.options, this.retryPolicy, this.retry, composer, Flags.applyFlags(this.flags | 1), this.port);
      return Unit.INSTANCE;
   }
}
