/*
 * Adapts a decoded bitmap result into a drawable result: get() wraps the delegate's Bitmap in a
 * new BitmapDrawable built with the stored Resources, while size, recycling and the perform hook
 * pass straight through to the delegate, so this wrapper holds no pixels of its own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Exposes a delegate whose get() yields a Bitmap as a BitmapDrawable, forwarding recycle, size
 * and perform.
 */
public final class BitmapDrawableResource implements DecodeResult, Action {
    public final Resources resources;
    public final DecodeResult delegate;

    public BitmapDrawableResource(Resources resources, DecodeResult delegate) {
        ScopeFactory.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        ScopeFactory.checkNotNull(delegate, "Argument must not be null");
        this.delegate = delegate;
    }

    /**
     * Returns null for a null delegate rather than hitting the constructor's null check, so
     * callers can wrap an optional result in one call.
     */
    public static BitmapDrawableResource wrapIfNotNull(Resources resources, DecodeResult delegate) {
        BitmapDrawableResource wrapped;
        if (delegate == null) {
            wrapped = null;
        } else {
            wrapped = new BitmapDrawableResource(resources, delegate);
        }

        return wrapped;
    }

    @Override
    public final Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final void perform() {
        DecodeResult delegate = this.delegate;
        // Only a delegate that also implements Action receives perform; for any other delegate the
        // call does nothing.
        if (delegate instanceof Action) {
            ((Action) delegate).perform();
        }
    }

    @Override
    public final Object get() {
        // Each call builds a fresh BitmapDrawable over the delegate's current Bitmap; the cast
        // fails if the delegate yields anything other than a Bitmap.
        Bitmap bitmap = (Bitmap) this.delegate.get();
        Resources resources = this.resources;
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public final void recycle() {
        this.delegate.recycle();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }
}
