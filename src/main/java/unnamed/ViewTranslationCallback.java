package unnamed;

import android.view.View;

import java.util.List;

public final class ViewTranslationCallback extends WindowInsetsListenerBase {
    public final View view;
    public int initialScreenY;
    public final int[] locationBuffer;
    public int translationY;

    public ViewTranslationCallback(final View view) {
        super(0);
        this.locationBuffer = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(final ViewListenerCompat insetsAnimation) {
        // The animation is over: the view goes back to its untranslated place.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(final ViewListenerCompat insetsAnimation) {
        // Remembers the screen y before layout moves the view; onStart compares against it.
        this.view.getLocationOnScreen(this.locationBuffer);
        this.initialScreenY = this.locationBuffer[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(final WindowInsetsCompat insets, final List list) {
        // Only the first running animation whose type mask has bit 0x8 drives the translation.
        for (final ViewListenerCompat insetsAnimation : (List<ViewListenerCompat>) list) {
            if ((insetsAnimation.animation.getTypeMask() & 0x8) != 0x0) {
                // The translation runs from the stored offset to 0 as the animation fraction goes
                // from 0 to 1.
                final float y = com.google.android.material.animation.AnimationUtils.lerp(this.translationY, 0.0f, insetsAnimation.animation.getInterpolatedFraction());
                this.view.setTranslationY(y);
                break;
            }
        }
        return insets;
    }

    @Override
    public final TaskDispatcher onStart(final ViewListenerCompat insetsAnimation, final TaskDispatcher healthTaskHolder) {
        this.view.getLocationOnScreen(this.locationBuffer);
        // Offset that keeps the view where it was: y 1200 before, 900 after layout gives 300.
        final int n = this.initialScreenY - this.locationBuffer[1];
        this.view.setTranslationY((float)n);
        this.translationY = n;
        return healthTaskHolder;
    }
}
