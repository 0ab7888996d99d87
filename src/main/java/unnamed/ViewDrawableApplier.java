/*
 * Applies view state to a drawable, with the byte mode fixed at construction choosing both how the
 * view is cast and what is done. In applyToDrawable, modes 0 and 1 treat the view as a
 * ProgressIndicator and ignore the drawable, while any other mode copies the TintableView's tint
 * list onto the drawable. applyTintState acts only in mode 2, where it picks one color for the
 * view's current drawable state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewDrawableApplier {
    public AnimationCallbackAdapter callback;
    public final byte mode;
    public final android.view.View view;

    public ViewDrawableApplier(android.view.View view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    public final void onDrawableUpdated(Drawable drawable) {
    }

    public final void applyToDrawable(Drawable drawable) {
        android.view.View view = this.view;
        switch (this.mode) {
            case 0:
                ProgressIndicator progressIndicator = (ProgressIndicator) view;
                progressIndicator.setIndeterminate(false);
                progressIndicator.updateProgress(progressIndicator.progressValue);
                return;
            case 1:
                ProgressIndicator progressIndicator2 = (ProgressIndicator) view;
                // Mode 1 restores the stored visibility only while the indicator is not hidden.
                if (!progressIndicator2.isHidden) {
                    progressIndicator2.setVisibility(progressIndicator2.visibility);
                    return;
                }
                return;
            default:
                ColorStateList colorStateList = ((TintableView) view).tintList;
                if (colorStateList == null) {
                    return;
                }
                drawable.setTintList(colorStateList);
                return;
        }
    }

    public void applyTintState(Drawable drawable) {
        switch (this.mode) {
            case 2:
                TintableView tintableView = (TintableView) this.view;
                ColorStateList colorStateList = tintableView.tintList;
                if (colorStateList == null) {
                    return;
                }
                // Uses the list's default color when no entry matches drawableState.
                drawable.setTint(colorStateList.getColorForState(tintableView.drawableState, colorStateList.getDefaultColor()));
                return;
            default:
                return;
        }
    }
}
