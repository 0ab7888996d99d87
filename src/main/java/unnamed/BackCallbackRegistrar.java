/*
 * Final subclass that passes a back-invocation dispatcher and an int unchanged to
 * BackCallbackHandler.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar extends BackCallbackHandler {

  public BackCallbackRegistrar(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
    super(onBackInvokedDispatcher, i);
  }
}
