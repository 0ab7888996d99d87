/*
 * Glide-style target that shows images in an ImageView. A size request is answered at once when
 * the view's padded size resolves; otherwise the callback waits in the ViewSizeResolver until a
 * pre-draw listener fires. The current request is stored in the view's tag. Drawables and loaded
 * resources replace the shown image, and an Animatable resource is started and tracked so that
 * start and stop can forward to it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

public class ImageTarget implements DrawableHost {
    /**
     * Within this class, set only when setModel receives an Animatable; every other display path
     * clears it.
     */
    public Animatable animatable;

    public final View view;
    public final ViewSizeResolver sizeResolver;

    public ImageTarget(ImageView imageView) {
        ScopeFactory.checkNotNull(imageView, "Argument must not be null");
        this.view = imageView;
        this.sizeResolver = new ViewSizeResolver(imageView);
    }

    @Override
    public final void setIndicator(ExecutorOwner callback) {
        ViewSizeResolver viewSizeResolver = this.sizeResolver;
        ArrayList arrayList = viewSizeResolver.callbacks;
        View view = viewSizeResolver.view;
        // Horizontal padding is passed to resolveSize together with the view's current width and
        // layout width; a missing LayoutParams counts as 0.
        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = viewSizeResolver.resolveSize(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);
        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        int height = viewSizeResolver.resolveSize(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingTop);
        // Each side must be positive or Integer.MIN_VALUE for the size to count as ready; for
        // example, a resolved width of 0 sends the callback to the waiting list.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            callback.onSizeReady(width, height);
            return;
        }
        // Size not known yet: wait for the next pre-draw pass
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
        // One pre-draw listener serves every waiting callback, so it is installed only if none
        // exists yet.
        if (viewSizeResolver.preDrawListener == null) {
            view.getViewTreeObserver().addOnPreDrawListener(viewSizeResolver.preDrawListener = new ViewListener(viewSizeResolver));
        }
    }

    @Override
    public final void setHeader(ExecutorOwner callback) {
        this.sizeResolver.callbacks.remove(callback);
    }

    @Override
    public final void setEndIcon(Drawable drawable) {
        // The bitmap is cleared first, and the current Animatable is dropped without being
        // stopped, unlike in setOverlay.
        setBitmap(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void setSelection(RunnableController request) {
        // getSelection reads the request back from this same tag key.
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final void setStartIcon(Drawable drawable) {
        setBitmap(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void setModel(Object resource) {
        // setBitmap is the overridable display step; here it expects a Bitmap and fails with
        // ClassCastException on any other non-null type.
        setBitmap(resource);
        if (resource instanceof Animatable) {
            Animatable animatable = (Animatable) resource;
            this.animatable = animatable;
            animatable.start();
        } else {
            this.animatable = null;
        }
    }

    public void setBitmap(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        ((ImageView) this.view).setImageBitmap(bitmap);
    }

    @Override
    public final void start() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void stop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }

    @Override
    public final void setOverlay(Drawable drawable) {
        ViewSizeResolver viewSizeResolver = this.sizeResolver;
        ViewTreeObserver viewTreeObserver = viewSizeResolver.view.getViewTreeObserver();
        // ViewTreeObserver throws IllegalStateException once it is no longer alive, so removal is
        // skipped in that case; the resolver still forgets the listener and all waiting callbacks.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(viewSizeResolver.preDrawListener);
        }
        viewSizeResolver.preDrawListener = null;
        viewSizeResolver.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setBitmap(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final RunnableController getSelection() {
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag != null) {
            // Any other object under this tag key goes to Preconditions.fail; an empty tag yields
            // null.
            if (tag instanceof RunnableController) {
                return (RunnableController) tag;
            }
            Preconditions.fail("You must not call setTag() on a view Glide is targeting");
        }
        return null;
    }
}
