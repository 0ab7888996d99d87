package unnamed;

import android.view.View;

/**
 * Only onVisibilityChanged must be overridden. onStart and onProgress do nothing by default.
 */
public abstract class ViewAnimationListener5 {
    public abstract void onVisibilityChanged(View view, int i);

    public void onStart(View view) {
    }

    public void onProgress(View view, float f) {
    }
}
