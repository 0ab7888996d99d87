/*
 * Provides one shared instance exposing a check over a view, spec and parent.
 */
package unnamed;

import android.view.View;

public final class ViewChecker {
  public static final ViewChecker INSTANCE = new ViewChecker();

  public final boolean check(View view, ViewSpec spec, SizedDragShadowBuilder parent) {
    throw null;
  }
}
