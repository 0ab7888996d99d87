/*
 * On construction, registers the given activity lifecycle callbacks with the Application and
 * launches a background coroutine on a scope built from the given coroutine context. When the
 * application context is not an Application, nothing is registered and nothing is launched.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.app.Application;
import android.content.Context;

public final class LifecycleObserverInstaller {
  public final ClockSource source;
  public final SessionSettings dispatcher;

  public LifecycleObserverInstaller(ClockSource bindingContext, SessionSettings lifecycleDispatcher, CoroutineContext coroutineScope, LifecycleForwarder2 callbacks) {
    this.source = bindingContext;
    this.dispatcher = lifecycleDispatcher;
    bindingContext.checkState();
    // The application context is used because only an Application can register activity lifecycle
    // callbacks.
    Context context = bindingContext.context.getApplicationContext();
    if (context instanceof Application) {
      ((Application) context).registerActivityLifecycleCallbacks(callbacks);
      CoroutineBuilders.launchCoroutine(ScopeFactory.create(coroutineScope), null, null, new BackgroundTask(this, callbacks, (byte) 2), 3);
    } else {
      context.getClass().toString();
    }
  }
}
