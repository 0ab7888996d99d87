package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A target an image load delivers to: onResult gets the loaded resource, onCleared is told when
 * the load is cleared and the resource must no longer be used (with the placeholder to show, or
 * null). BitmapTarget is one. It holds its own request, asks for the resource at its original
 * size, and shows nothing while a load starts or fails.
 */
public abstract class TargetBase implements DrawableHost {
    public RunnableController request;

    public abstract void onResult(Object resource);

    public abstract void onCleared(Drawable placeholder);

    @Override
    public final RunnableController getSelection() {
        return this.request;
    }

    @Override
    public final void setSelection(RunnableController request) {
        this.request = request;
    }

    @Override
    public final void setIndicator(ExecutorOwner callback) {
        // Integer.MIN_VALUE on both sides asks for the resource's own size.
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void setHeader(ExecutorOwner callback) {
        // The size is given at once, so no callback is ever kept to remove.
    }

    @Override
    public final void setModel(Object resource) {
        onResult(resource);
    }

    @Override
    public final void setOverlay(Drawable drawable) {
        onCleared(drawable);
    }

    @Override
    public void setStartIcon(Drawable drawable) {
    }

    @Override
    public void setEndIcon(Drawable drawable) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onDestroy() {
    }
}
