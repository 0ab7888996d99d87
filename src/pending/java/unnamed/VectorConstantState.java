/*
 * Constant state that wraps another drawable's constant state. Theme and configuration queries go
 * straight to the delegate. Each newDrawable variant asks the delegate for a new drawable, casts
 * it to VectorDrawable and places it in a fresh VectorDrawableWrapperImpl. The delegate must
 * therefore produce VectorDrawable instances, or the cast fails.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorConstantState(final Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        final VectorDrawableWrapperImpl vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        vectorDrawableWrapperImpl.vectorDrawable = (VectorDrawable) this.delegate.newDrawable();
        return vectorDrawableWrapperImpl;
    }

    @Override
    public final Drawable newDrawable(final Resources resources) {
        final VectorDrawableWrapperImpl vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        // Resources are passed to the delegate so it builds against them.
        vectorDrawableWrapperImpl.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return vectorDrawableWrapperImpl;
    }

    @Override
    public final Drawable newDrawable(final Resources resources, final Resources.Theme theme) {
        final VectorDrawableWrapperImpl vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        // Both resources and theme are passed on, so the delegate can apply the theme when
        // building.
        vectorDrawableWrapperImpl.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return vectorDrawableWrapperImpl;
    }
}
