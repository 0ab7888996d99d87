/*
 * Renders content once into an offscreen bitmap and then draws that bitmap into each destination
 * DrawScope. It re-renders only when the painter is dirty, when the destination size has changed,
 * or when the needed bitmap config differs from the cached one. drawCachedImage first picks the
 * config, then reuses or rebuilds the bitmap held in the TileLoadState. It points the shared
 * CanvasDrawScope at the bitmap's canvas, lets invalidateCallback paint into it, restores the
 * scope and draws the bitmap with a chosen color filter. handle is the draw entry point, and the
 * constructor installs a SceneEventHandler as the provider's callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import kotlin.jvm.functions.Function0;

public final class CachedPainter extends ActionTarget {
    public final DrawScopeProvider drawScope;
    public final TileLoadState cache;
    public Function0 onInvalidate;
    public final ParcelableMutableState sizeState;
    public final ParcelableMutableState colorFilterState;
    public BlendModeColorFilter cachedColorFilter;
    /**
     * Packed destination size seen at the last re-render; together with dirty it decides whether
     * the cached bitmap can be drawn again as is.
     */
    public long lastDrawSize;
    /**
     * Ratio of destination size to viewport size on each axis, recomputed on every re-render; both
     * start at 1.
     */
    public float scaleX;
    public float scaleY;
    public final SceneEventHandler invalidateCallback;
    public boolean dirty;

    public final void drawCachedImage(final DrawScope drawScope, final float alpha, final BlendModeColorFilter value) {
        // Bitmap config for the cache: 1 (alpha only) when the tint can be applied while drawing, else 0
        int targetConfig;
        resolveConfig:
        {
            // The alpha-only config (1) is chosen only when autoFixEnabled is set, mark is not
            // 16L, and neither the state's filter nor the passed filter is a BlendModeColorFilter
            // whose mode is other than 5 or 3. A null filter fails instanceof and so does not
            // block it.
            if (this.drawScope.autoFixEnabled && this.drawScope.mark != 16L) {
                final BlendModeColorFilter colorFilter = (BlendModeColorFilter) this.colorFilterState.getValue();
                if (colorFilter instanceof BlendModeColorFilter) {
                    final int blendMode = colorFilter.blendMode;
                    if (blendMode != 5 && blendMode != 3) {
                        targetConfig = 0;
                        break resolveConfig;
                    }
                }
                if (value instanceof BlendModeColorFilter) {
                    final int blendMode = value.blendMode;
                    if (blendMode != 5 && blendMode != 3) {
                        targetConfig = 0;
                    } else {
                        targetConfig = 1;
                    }
                } else {
                    targetConfig = 1;
                }
            } else {
                targetConfig = 0;
            }
        }
        update:
        {
            // Skips re-rendering when not dirty, the size is unchanged and the cached bitmap's
            // config maps to the target value; a missing cache leaves currentConfig at 0.
            if (!this.dirty && PackedSize3.isSameSize(this.lastDrawSize, drawScope.getSize())) {
                int currentConfig = 0;
                final BitmapHolder cached = this.cache.cache;
                if (cached != null) {
                    final Bitmap.Config config = cached.bitmap.getConfig();
                    config.getClass();
                    if (config == Bitmap.Config.ALPHA_8) {
                        currentConfig = 1;
                    } else if (config == Bitmap.Config.RGB_565) {
                        currentConfig = 2;
                    } else if (config == Bitmap.Config.ARGB_4444) {
                        currentConfig = 0;
                    } else if (config == Bitmap.Config.ARGB_8888) {
                        currentConfig = 0;
                    } else if (config == Bitmap.Config.RGBA_F16) {
                        currentConfig = 3;
                    } else if (config == Bitmap.Config.HARDWARE) {
                        currentConfig = 4;
                    }
                }
                if (targetConfig == currentConfig) {
                    break update;
                }
            }
            BlendModeColorFilter tintFilter;
            if (targetConfig == 1) {
                final long mark = this.drawScope.mark;
                // The tint keeps mark's color but with alpha forced to 1.0, so only the color is
                // applied by mode 5 and the alpha comes from the alpha-only bitmap.
                final long tint = Color2.alpha(mark) != 1.0f ? Color2.withAlpha(1.0f, mark) : mark;
                tintFilter = new BlendModeColorFilter(tint, 5);
            } else {
                tintFilter = null;
            }
            this.cachedColorFilter = tintFilter;
            // High 32 bits of a packed size hold the width's float bits and low 32 bits the
            // height's; a 100x50 destination over a 24x24 viewport gives scaleX about 4.17 and
            // scaleY about 2.08.
            this.scaleX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                    / Float.intBitsToFloat((int) (((PackedSize3) this.sizeState.getValue()).packedValue >> 32));
            this.scaleY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL))
                    / Float.intBitsToFloat((int) (((PackedSize3) this.sizeState.getValue()).packedValue & 0xFFFFFFFFL));
            // Bitmap dimensions round up, so a 100.4 x 50 destination needs a 101 x 50 bitmap.
            final int bitmapWidth = (int) (float) Math.ceil(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
            final long bitmapSize = (int) (float) Math.ceil(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL
                    | (long) bitmapWidth << 32;
            final LayoutDirection layoutDirection = drawScope.getLayoutDirection();
            BitmapHolder request = this.cache.cache;
            ByteBuffer2 byteBuffer = this.cache.byteBuffer;
            reuse:
            {
                // An existing bitmap is reused when it is at least as wide and tall as needed and
                // was created with the same config, avoiding an allocation when the destination
                // shrinks.
                if (request != null && byteBuffer != null) {
                    final Bitmap bitmap = request.bitmap;
                    if ((int) (bitmapSize >> 32) <= bitmap.getWidth()
                            && ((int) (bitmapSize & 0xFFFFFFFFL) <= bitmap.getHeight() && this.cache.attempts == targetConfig)) {
                        break reuse;
                    }
                }
                request = ContextBuilder.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xFFFFFFFFL), targetConfig);
                byteBuffer = new ByteBuffer2();
                byteBuffer.canvas = new Canvas(BitmapConversions.asAndroidBitmap(request));
                this.cache.cache = request;
                this.cache.byteBuffer = byteBuffer;
                this.cache.attempts = targetConfig;
            }
            // The requested size, which may be smaller than the reused bitmap, is what drawImage
            // later receives.
            this.cache.lastUpdated = bitmapSize;
            final CanvasDrawScope buffer = this.cache.buffer;
            final DrawParams delegate = buffer.drawParams;
            final long drawSize = BaseHost.toSize(bitmapSize);
            final Density density = delegate.density;
            // The shared scope's density, direction, canvas and size are saved so they can be put
            // back after painting into the bitmap.
            final LayoutDirection previousLayoutDirection = delegate.layoutDirection;
            final AutoSizeCallbacks canvas = delegate.canvas;
            final long previousSize = delegate.size;
            delegate.density = drawScope;
            delegate.layoutDirection = layoutDirection;
            delegate.canvas = byteBuffer;
            delegate.size = drawSize;
            // The bitmap is cleared with CLEAR_COLOR before invalidateCallback paints, so a reused
            // bitmap shows no leftover pixels.
            byteBuffer.reset();
            DrawScope.drawRect$default(buffer, Color2.CLEAR_COLOR, 0L, 0.0f, null, 62);
            this.invalidateCallback.invoke(buffer);
            byteBuffer.finish();
            // Restoring the saved parameters leaves the shared scope as it was, so later users of
            // the buffer do not draw into the bitmap.
            delegate.density = density;
            delegate.layoutDirection = previousLayoutDirection;
            delegate.canvas = canvas;
            delegate.size = previousSize;
            // Android's prepareToDraw lets the platform prepare the bitmap for drawing ahead of
            // the drawImage call.
            request.bitmap.prepareToDraw();
            this.dirty = false;
            this.lastDrawSize = drawScope.getSize();
        }
        BlendModeColorFilter colorFilter3;
        // Filter precedence is the passed filter, then the state's filter, then the tint built at
        // the last re-render (null unless the alpha-only config was chosen).
        if (value != null) {
            colorFilter3 = value;
        }
        else {
            final BlendModeColorFilter colorFilter4 = (BlendModeColorFilter) this.colorFilterState.getValue();
            if (colorFilter4 != null) {
                colorFilter3 = (BlendModeColorFilter) this.colorFilterState.getValue();
            }
            else {
                colorFilter3 = this.cachedColorFilter;
            }
        }
        final BitmapHolder image = this.cache.cache;
        // Preconditions.fail is reached only if no bitmap was ever created.
        if (image == null) {
            Preconditions.fail("drawCachedImage must be invoked first before attempting to draw the result into another destination");
        }
        DrawScope.drawImage$default(drawScope, image, this.cache.lastUpdated, 0L, alpha, colorFilter3, 0, 858);
    }

    @Override
    public final void handle(final DrawScope drawScope) {
        // Draws at full alpha with no explicit filter, so the state filter or the cached tint
        // applies.
        this.drawCachedImage(drawScope, 1.0f, null);
    }

    @Override
    public final String toString() {
        final ParcelableMutableState sizeState = this.sizeState;
        return "Params: \tname: \n\tviewportWidth: "
                + Float.intBitsToFloat((int) (((PackedSize3) sizeState.getValue()).packedValue >> 32)) + "\n\tviewportHeight: "
                + Float.intBitsToFloat((int) (((PackedSize3) sizeState.getValue()).packedValue & 0xFFFFFFFFL)) + "\n";
    }

    public CachedPainter(final DrawScopeProvider drawScope) {
        this.drawScope = drawScope;
        drawScope.callback = new SceneEventHandler(this, (byte) 0);
        // dirty starts true so that the first draw always renders, whatever lastDrawSize holds.
        this.dirty = true;
        this.cache = new TileLoadState();
        this.onInvalidate = new BcmPluginNode.TransferListener3((byte) 26);
        this.colorFilterState = BoundsSupplier.wrap(null);
        this.sizeState = BoundsSupplier.wrap(new PackedSize3(0L));
        this.lastDrawSize = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.invalidateCallback = new SceneEventHandler(this, (byte) 1);
    }
}
