/*
 * Static helpers that read and write a View's transition alpha by delegating straight to the View.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionAlpha {
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }
}
