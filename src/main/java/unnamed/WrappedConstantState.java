/*
 * Shares drawable state in two roles chosen by kind. Kind 0 wraps another ConstantState: each
 * newDrawable asks it for a fresh drawable, puts that inside a new WrappingDrawable and hooks the
 * wrapper's callback onto it, and configuration and theme queries are forwarded. Any other kind
 * holds a frame loader, builds a ResourceDrawable around this state and reports no changing
 * configurations.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState
{
    public final byte kind;
    public final Object state;
    /** The GIF role (any kind but 0) holds its frame loader as the state; its readers use this name. */
    public final Object frameLoader;

    public WrappedConstantState(final Object state, final byte kind)
    {
        this.kind = kind;
        this.state = state;
        this.frameLoader = state;
    }

    @Override
    public final int getChangingConfigurations()
    {
        switch (this.kind)
        {
            case 0: return ((Drawable.ConstantState) this.state).getChangingConfigurations();
            default: return 0;
        }
    }

    @Override
    public final Drawable newDrawable()
    {
        switch (this.kind)
        {
            case 0: 
            {
                // The assignment stores the new inner drawable in the wrapper, and setCallback is
                // then called on that same inner drawable, linking it to the wrapper's callback.
                final WrappingDrawable drawableWrapper = new WrappingDrawable(null);
                (drawableWrapper.wrapped = ((Drawable.ConstantState) this.state).newDrawable()).setCallback(drawableWrapper.callback);
                return drawableWrapper;
            }

            default: return new ResourceDrawable(this);
        }
    }

    @Override
    public Drawable newDrawable(final Resources res, final Resources.Theme theme)
    {
        switch (this.kind)
        {
            case 0: 
            {
                final WrappingDrawable drawableWrapper = new WrappingDrawable(null);
                (drawableWrapper.wrapped = ((Drawable.ConstantState) this.state).newDrawable(res, theme)).setCallback(drawableWrapper.callback);
                return drawableWrapper;
            }

            // Drawable.ConstantState's default calls newDrawable(res), which for this kind builds
            // a ResourceDrawable.
            default: return super.newDrawable(res, theme);
        }
    }

    @Override
    public final Drawable newDrawable(final Resources resources)
    {
        switch (this.kind)
        {
            case 0: 
            {
                final WrappingDrawable drawableWrapper = new WrappingDrawable(null);
                (drawableWrapper.wrapped = ((Drawable.ConstantState) this.state).newDrawable(resources)).setCallback(drawableWrapper.callback);
                return drawableWrapper;
            }

            default: return new ResourceDrawable(this);
        }
    }

    @Override
    public boolean canApplyTheme()
    {
        switch (this.kind)
        {
            case 0: return ((Drawable.ConstantState) this.state).canApplyTheme();
            // Drawable.ConstantState's default answers false.
            default: return super.canApplyTheme();
        }
    }
}
