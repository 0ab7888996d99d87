/*
 * Forwards animation calls to a view's property animator through a weak reference, so holding the
 * wrapper does not keep the view alive. Every method looks the view up again and does nothing once
 * the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        super();
        this.viewRef = new WeakReference(view);
    }

    public final void setListener(AnimListener listener) {
        View view = (View) viewRef.get();
        if (view != null) {
            if (listener != null) {
                // The listener is wrapped together with the view; passing null clears a listener
                // set earlier.
                AnimatorDispatcher wrapper = new AnimatorDispatcher(listener, view);
                view.animate().setListener(wrapper);
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setUpdateListener(ConnectionFailedAdapter listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            AnimationUpdateListener wrapper = null;
            if (listener != null) {
                wrapper = new AnimationUpdateListener(listener, view);
            }

            // Passing null sets a null wrapper, which clears the previous update listener.
            view.animate().setUpdateListener(wrapper);
        }
    }

    public final void animateAlpha(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // View.animate() returns the same animator for a given view, so the duration and
            // listeners set through the other methods apply here too.
            view.animate().alpha(value);
        }
    }

    public final void animateTranslationY(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }
}
