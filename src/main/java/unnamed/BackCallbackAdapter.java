package unnamed;

import android.window.OnBackAnimationCallback;

/**
 * The back callback BackCallbackHandler registers above API 33: a completed back gesture runs the
 * handler's cancel, as the API 33 callback does.
 */
public final class BackCallbackAdapter implements OnBackAnimationCallback {
  public final BackCallbackHandler handler;

  public BackCallbackAdapter(BackCallbackHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onBackInvoked() {
    handler.cancel();
  }
}
