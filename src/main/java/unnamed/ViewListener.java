package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Checks before each draw whether the view of a size resolver has got a usable size. Once it has,
 * the waiting callbacks get the size, and the resolver's callbacks and this listener are dropped.
 * The resolver is held weakly, so a view tree that is gone does not keep it.
 */
public final class ViewListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference resolverRef;

    public ViewListener(ViewSizeResolver resolver) {
        this.resolverRef = new WeakReference(resolver);
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeResolver resolver = (ViewSizeResolver) this.resolverRef.get();
        if (resolver != null) {
            checkCurrentSize(resolver);
        }
        // The draw itself always goes ahead.
        return true;
    }

    private static void checkCurrentSize(ViewSizeResolver resolver) {
        ArrayList callbacks = resolver.callbacks;
        if (callbacks.isEmpty()) {
            return;
        }
        View view = resolver.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = resolver.resolveSize(view.getWidth(), layoutParams != null ? layoutParams.width : 0,
                view.getPaddingLeft() + view.getPaddingRight());
        int height = resolver.resolveSize(view.getHeight(), layoutParams != null ? layoutParams.height : 0,
                view.getPaddingTop() + view.getPaddingBottom());
        // The same test as when the size is first asked for: positive, or Integer.MIN_VALUE for
        // the original size.
        if (!((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE))) {
            return;
        }
        // A copy, because a callback may ask for the size again or stop waiting.
        for (Object callback : new ArrayList(callbacks)) {
            ((ExecutorOwner) callback).onSizeReady(width, height);
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(resolver.preDrawListener);
        }
        resolver.preDrawListener = null;
        callbacks.clear();
    }
}
