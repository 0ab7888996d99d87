/*
 * Adapts Drawable.Callback to one of two behaviours chosen by `kind`. Kind 0 forwards invalidation
 * and scheduling to an owner Drawable's own self-methods. Any other kind drives a DrawablePainter:
 * invalidation bumps its counter state and republishes the intrinsic size, while scheduling goes
 * to a shared main-thread Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback
{
    public final byte kind;
    public final Object target;

    public DrawableCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        switch (this.kind) {
            case 0: {
                Drawable owner = (Drawable) this.target;
                owner.invalidateSelf();
                break;
            }
            default: {
                who.getClass();
                // Raising the counter gives the painter's state a new value even when the size is
                // unchanged; the size state is refreshed from the drawable's current intrinsic
                // size.
                DrawablePainter holder = (DrawablePainter) this.target;
                holder.count.setValue(((Number) holder.count.getValue()).intValue() + 1);
                long packed = DrawableUtils.packIntrinsicSize(holder.drawable);
                holder.sizeState.setValue(new PackedSize3(packed));
                break;
            }
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long now) {
        switch (this.kind) {
            case 0: {
                Drawable owner = (Drawable) this.target;
                owner.scheduleSelf(what, now);
                break;
            }
            default: {
                who.getClass();
                what.getClass();
                ((Handler) DrawableUtils.mainHandler.getValue()).postAtTime(what, now);
            }
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        switch (this.kind) {
            case 0: {
                Drawable owner = (Drawable) this.target;
                owner.unscheduleSelf(what);
                break;
            }
            default: {
                who.getClass();
                what.getClass();
                ((Handler) DrawableUtils.mainHandler.getValue()).removeCallbacks(what);
            }
        }
    }
}
