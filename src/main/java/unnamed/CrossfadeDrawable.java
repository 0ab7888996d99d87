/*
 * Draws two drawables over each other and fades between them. setProgress splits a progress value
 * into two alphas and applies them. Bounds, state, colour filter and size queries go to both
 * drawables. Each side is a mutated copy from its constant state, so alpha changes made here are
 * not shared with other drawables from that state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that can cross fade between two other drawables.
 */
public final class CrossfadeDrawable extends Drawable {

    public final Drawable startDrawable;
    public final Drawable endDrawable;
    /**
     * Scratch array reused by setProgress. splitProgress writes the start fraction to index 0 and
     * the end fraction to index 1.
     */
    public final float[] alphas;
    public float progress;

    public CrossfadeDrawable(Drawable start, Drawable end) {
        // A null start becomes an EmptyDrawable, so the fade begins from nothing. end must be
        // non-null and must have a constant state.
        this.startDrawable = start != null ? start.getConstantState().newDrawable().mutate() : new EmptyDrawable();
        endDrawable = end.getConstantState().newDrawable().mutate();
        // 3 is the locale-based layout direction
        startDrawable.setLayoutDirection(start != null ? start.getLayoutDirection() : 3);
        endDrawable.setLayoutDirection(end.getLayoutDirection());
        // The end side starts invisible, so before any progress is set only the start shows.
        endDrawable.setAlpha(0);
        alphas = new float[2];
    }

    public void setProgress(float progress) {
        // If progress is unchanged, the alpha update and the redraw are both skipped.
        if (this.progress != progress) {
            this.progress = progress;
            float[] alphas = this.alphas;
            AppUtils2.splitProgress(progress, alphas);
            // Fractions are scaled to 0–255 and truncated; for example, 0.5 gives 127.
            startDrawable.setAlpha((int) (alphas[0] * 255));
            endDrawable.setAlpha((int) (alphas[1] * 255));
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // An outer alpha goes entirely to the side that dominates. At progress 0.5 or less that is
        // the start side, above it the end side, and the other side is hidden.
        if (progress <= 0.5f) {
            startDrawable.setAlpha(alpha);
            endDrawable.setAlpha(0);
        } else {
            startDrawable.setAlpha(0);
            endDrawable.setAlpha(alpha);
        }
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        startDrawable.setColorFilter(colorFilter);
        endDrawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Each size query reports the larger of the two sides.
        return Math.max(startDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicWidth());
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.max(startDrawable.getIntrinsicHeight(), endDrawable.getIntrinsicHeight());
    }

    @Override
    public int getMinimumWidth() {
        return Math.max(startDrawable.getMinimumWidth(), endDrawable.getMinimumWidth());
    }

    @Override
    public int getMinimumHeight() {
        return Math.max(startDrawable.getMinimumHeight(), endDrawable.getMinimumHeight());
    }

    @Override
    public boolean isStateful() {
        return startDrawable.isStateful() || endDrawable.isStateful();
    }

    @Override
    public boolean setState(int[] state) {
        // Both drawables receive the state before the results are combined, so short-circuiting
        // cannot skip the end drawable.
        boolean startStateful = startDrawable.setState(state);
        boolean endStateful = endDrawable.setState(state);
        return startStateful || endStateful;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        startDrawable.setBounds(left, top, right, bottom);
        endDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        // The start side is drawn first, so the end side sits on top.
        startDrawable.draw(canvas);
        endDrawable.draw(canvas);
    }

}
