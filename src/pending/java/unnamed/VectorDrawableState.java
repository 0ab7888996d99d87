/*
 * Shared constant state for VectorImageDrawable that renders the vector tree into a cached
 * ARGB_8888 bitmap and reuses it while nothing has changed. The bitmap must exist, via
 * ensureBitmapSize, before redrawBitmap or draw is called. isCacheValid compares tint, tint mode,
 * root alpha and mirroring with the snapshot taken by updateCacheSnapshot, and dirty marks state
 * or size changes since that snapshot.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class VectorDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public VectorRoot vectorState;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public boolean autoMirrored;
    public Bitmap cachedBitmap;
    public ColorStateList currentTint;
    public PorterDuff.Mode currentTintMode;
    public int currentRootAlpha;
    public boolean currentAutoMirrored;
    public boolean dirty;
    public Paint tintPaint;

    public VectorDrawableState() {
        super();
        this.tint = null;
        this.tintMode = VectorImageDrawable.DEFAULT_TINT_MODE;
        this.vectorState = new VectorRoot();
    }

    public VectorDrawableState(final VectorDrawableState livedata) {
        super();
        this.tint = null;
        this.tintMode = VectorImageDrawable.DEFAULT_TINT_MODE;
        if (livedata != null) {
            this.changingConfigurations = livedata.changingConfigurations;
            // Fill and stroke Paints get fresh copies so changes to them stay in this state.
            this.vectorState = new VectorRoot(livedata.vectorState);
            if (livedata.vectorState.fillPaint != null) {
                this.vectorState.fillPaint = new Paint(livedata.vectorState.fillPaint);
            }

            if (livedata.vectorState.strokePaint != null) {
                this.vectorState.strokePaint = new Paint(livedata.vectorState.strokePaint);
            }

            // Tint and tint mode are shared by reference; the bitmap cache and snapshot fields
            // start empty.
            this.tint = livedata.tint;
            this.tintMode = livedata.tintMode;
            this.autoMirrored = livedata.autoMirrored;
        }

    }

    public final boolean isStateful() {
        VectorRoot root = this.vectorState;
        // Statefulness of the root group is computed once and cached
        Boolean stateful = root.stateful;
        if (stateful == null) {
            stateful = root.rootGroup.isStateful();
            root.stateful = stateful;
        }
        return stateful;
    }

    public final boolean onStateChange(int[] stateSet) {
        boolean changed = this.vectorState.rootGroup.onStateChange(stateSet);
        // dirty is OR-ed so a false result never clears an earlier change.
        this.dirty |= changed;
        return changed;
    }

    public final boolean isCacheValid() {
        // Tint and mode are compared by identity, so an equal but distinct ColorStateList counts
        // as a change.
        return !this.dirty && this.currentTint == this.tint && this.currentTintMode == this.tintMode && this.currentAutoMirrored == this.autoMirrored && this.currentRootAlpha == this.vectorState.getRootAlpha();
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    public final void updateCacheSnapshot() {
        this.currentTint = this.tint;
        this.currentTintMode = this.tintMode;
        this.currentRootAlpha = this.vectorState.getRootAlpha();
        this.currentAutoMirrored = this.autoMirrored;
        this.dirty = false;
    }

    public final void ensureBitmapSize(int width, int height) {
        Bitmap bitmap = this.cachedBitmap;
        // Example: a 100x100 cache asked for 100x120 gets a new bitmap and is marked dirty; the
        // same size keeps the old pixels.
        if (bitmap == null || width != bitmap.getWidth() || height != this.cachedBitmap.getHeight()) {
            this.cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.dirty = true;
        }

    }

    @Override
    public final Drawable newDrawable() {
        return new VectorImageDrawable(this);
    }

    @Override
    public final Drawable newDrawable(final Resources res) {
        return new VectorImageDrawable(this);
    }

    public final void redrawBitmap(int width, int height) {
        // Clears to transparent first so the redraw does not blend with old pixels.
        this.cachedBitmap.eraseColor(0);
        Canvas canvas = new Canvas(this.cachedBitmap);
        VectorRoot root = this.vectorState;
        root.drawGroup(root.rootGroup, VectorRoot.DEFAULT_MATRIX, canvas, width, height);
    }

    public final void draw(final Canvas canvas, final ColorFilter colorFilter, final Rect bounds) {
        Paint paint;
        // A paint is needed only for partial alpha or a color filter; at alpha 255 with no filter
        // the bitmap is drawn with a null paint. The paint is created lazily and reused.
        if (this.vectorState.getRootAlpha() < 255 || colorFilter != null) {
            if (this.tintPaint == null) {
                this.tintPaint = new Paint();
                this.tintPaint.setFilterBitmap(true);
            }

            this.tintPaint.setAlpha(this.vectorState.getRootAlpha());
            this.tintPaint.setColorFilter(colorFilter);
            paint = this.tintPaint;
        } else {
            paint = null;
        }

        canvas.drawBitmap(this.cachedBitmap, null, bounds, paint);
    }
}
