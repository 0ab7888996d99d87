package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Connects {@link DispatchableRequest} with {@link android.window.OnBackInvokedCallback}.
 */
public abstract class BackCallbackHandler extends DispatchableRequest {
  public final OnBackInvokedDispatcher dispatcher2;
  public final int priority;
  public final OnBackInvokedCallback callback;
  public boolean registered;

  public BackCallbackHandler(final OnBackInvokedDispatcher dispatcher2, final int priority) {
    this.dispatcher2 = dispatcher2;
    this.priority = priority;

    // Exactly API 33 gets a method reference to cancel; every other level gets a
    // BackCallbackAdapter.
    callback = (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) ? this::cancel : new BackCallbackAdapter(this);
  }


  /**
   * Registers the callback with the dispatcher when enabled, and unregisters it when disabled.
   *
   * @param enabled if it should be enabled.
   */
  @Override
  public final void onQueueChanged(final boolean enabled) {
    // registered keeps register and unregister paired, so repeated calls with the same value do
    // nothing.
    if (enabled && !registered) {
      dispatcher2.registerOnBackInvokedCallback(priority, callback);
      registered = true;
    } else if (!enabled && registered) {
      dispatcher2.unregisterOnBackInvokedCallback(callback);
      registered = false;
    }
  }
}
