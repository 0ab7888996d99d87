package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Only onVisibilityChanged must be overridden. onStart and onProgress do nothing by default.
 * As a bottom-sheet callback it hears the sheet's state changes (onVisibilityChanged), moves
 * (onProgress) and layouts (onStart).
 */
public abstract class ViewAnimationListener5 extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void onVisibilityChanged(View view, int i);

    public void onStart(View view) {
    }

    public void onProgress(View view, float f) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        onVisibilityChanged(bottomSheet, newState);
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        onProgress(bottomSheet, slideOffset);
    }

    @Override
    public final void onLayout(View bottomSheet) {
        onStart(bottomSheet);
    }
}
