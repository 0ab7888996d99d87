/*
 * Sets a view's visibility via View.setTransitionVisibility rather than setVisibility.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionHelper {
    public static void setVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }
}
