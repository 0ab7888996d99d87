/*
 * Prepares a view for an alpha animation, restores it afterwards, and saves its alpha around a
 * drag. onAnimationStart may give the view a hardware layer and record that in layerChanged, so
 * onAnimationEnd can drop the layer again. Both end and cancel reset alpha to 1, except on a
 * reversed end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralbemex.ralbemex.R;

public final class AlphaTransitionListener extends AnimatorListenerAdapter implements StateListener {
    public final View view;
    public boolean layerChanged = false;

    public AlphaTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewUtils.impl.setAlpha(this.view, 1.0F);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        if (this.layerChanged) {
            this.view.setLayerType(0, null);
        }

        if (!isReverse) {
            ViewUtils.impl.setAlpha(this.view, 1.0F);
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Only a view that reports overlapping rendering and has no layer (type 0) gets a hardware
        // layer (type 2), so a layer type set elsewhere is kept.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }

    }

    @Override
    public final void onStateChanged(Transition2 transition) {
    }

    @Override
    public final void onStateChangeEvent(Transition2 transition) {
    }

    @Override
    public final void onPartiallyExpanded(Transition2 transition) {
    }

    @Override
    public final void onExpanded(Transition2 transition) {

    }

    @Override
    public final void onDragStart() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onDragStop() {
        // A view that is not VISIBLE is saved as alpha 0 rather than its current alpha.
        this.view.setTag(R.id.transition_pause_alpha, this.view.getVisibility() == View.VISIBLE ? ViewUtils.impl.getAlpha(view) : 0.0F);
    }
}
