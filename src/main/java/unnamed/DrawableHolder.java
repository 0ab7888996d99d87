/*
 * Wraps a drawable as a decoded resource and picks its behaviour with a type byte. Type 0 holds a
 * ResourceDrawable backed by a frame loader and decoder state, and every other value holds an
 * ordinary drawable. get returns a fresh copy from the drawable's constant state when one exists,
 * getSize estimates bytes held, perform asks the bitmap behind the drawable to prepare for
 * drawing, and recycle returns the frame loader's bitmaps and arrays to their pools for type 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableHolder implements DecodeResult, Action {
    public final Drawable drawable;
    public final byte type;

    public DrawableHolder(Drawable drawable, byte type) {
        this.type = type;
        NullChecks.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void noOp() {}

    public static DrawableHolder wrap(Drawable wrapped) {
        // A null drawable yields null rather than a holder; a non-null one is wrapped as type 1.
        if (wrapped != null) return new DrawableHolder(wrapped, (byte) 1);
        return null;
    }

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0: return ResourceDrawable.class;
            default: return drawable.getClass();
        }
    }

    @Override
    public final Object get() {
        Drawable.ConstantState state = drawable.getConstantState();
        if (state == null) {
            // Without a constant state no copy can be made, so the same drawable instance is
            // shared.
            return drawable;
        }
        return state.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (type) {
            case 0: {
                FrameLoader frameLoader = (FrameLoader) ((ResourceDrawable) drawable).state.frameLoader;
                GifDecoderState decoder = frameLoader.gifState;
                // Type 0 size adds the encoded data limit, pixel-index bytes, four bytes per pixel
                // and the frame byte size, e.g. limit 1000, 400 indices and 100 pixels give 1800
                // plus frameByteSize.
                int size = decoder.data.limit() + decoder.pixelIndices.length;
                return decoder.pixels.length * 4 + size + frameLoader.frameByteSize;
            }
            default:
                // Four bytes per pixel
                return Math.max(
                        1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4
                );
        }
    }

    @Override
    public final void perform() {
        switch (type) {
            case 0:
                Bitmap firstFrame = ((FrameLoader) ((ResourceDrawable) drawable).state.frameLoader)
                        .getFirstFrame();
                firstFrame.prepareToDraw();
                return;
            default:
                // Ordinary drawables are prepared only when they are a BitmapDrawable or a
                // ResourceDrawable; any other kind is left untouched.
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    bitmap.prepareToDraw();
                } else if (drawable instanceof ResourceDrawable) {
                    Bitmap frame = ((FrameLoader) ((ResourceDrawable) drawable).state.frameLoader)
                            .getFirstFrame();
                    frame.prepareToDraw();
                }
        }
    }

    @Override
    public final void recycle() {
        switch (type) {
            case 0:
                ResourceDrawable resourceDrawable = (ResourceDrawable) drawable;
                // The drawable is stopped and flagged recycled before its frame loader is torn
                // down.
                resourceDrawable.stop();
                resourceDrawable.recycled = true;
                FrameLoader frameLoader = (FrameLoader) resourceDrawable.state.frameLoader;
                ImageRequestManager requestManager = frameLoader.requestManager;
                // Callbacks are dropped first so no listener is told about frames while the loader
                // is being cleared.
                frameLoader.callbacks.clear();
                Bitmap firstFrame;
                // The first frame goes back to the bitmap pool and the field is nulled, so a
                // second recycle finds nothing to return again.
                if ((firstFrame = frameLoader.firstFrame) != null) {
                    frameLoader.bitmapPool.put(firstFrame);
                    frameLoader.firstFrame = null;
                }

                // The loader is marked not running before its three pending targets are cleared
                // through the request manager.
                frameLoader.isRunning = false;
                BitmapTarget target;
                if ((target = frameLoader.currentFrame) != null) {
                    requestManager.clear(target);
                    frameLoader.currentFrame = null;
                }

                if ((target = frameLoader.nextFrameRequest) != null) {
                    requestManager.clear(target);
                    frameLoader.nextFrameRequest = null;
                }

                if ((target = frameLoader.pendingFrame) != null) {
                    requestManager.clear(target);
                    frameLoader.pendingFrame = null;
                }

                GifDecoderState decoder = frameLoader.gifState;
                MultiRoleHolder provider = decoder.provider;
                decoder.header = null;
                byte[] pixelIndices = decoder.pixelIndices;
                if (pixelIndices != null) {
                    // Decoder arrays are handed back only when the provider has a secondary array
                    // pool; otherwise they are simply dropped with the references.
                    ArrayPool arrayPool = (ArrayPool) provider.secondary;
                    if (arrayPool != null) {
                        arrayPool.put(pixelIndices);
                    }
                }

                int[] pixels = decoder.pixels;
                if (pixels != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.secondary;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }

                Bitmap frameBitmap = decoder.frameBitmap;
                if (frameBitmap != null) {
                    ((BitmapPool) provider.primary).put(frameBitmap);
                }

                decoder.frameBitmap = null;
                decoder.data = null;
                decoder.hasTransparency = null;
                byte[] blockBuffer = decoder.blockBuffer;
                if (blockBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.secondary;
                    if (arrayPool != null) {
                        arrayPool.put(blockBuffer);
                    }
                }

                // Flagged cleared only after every resource has been released.
                frameLoader.isCleared = true;
                break;
            default:
                // Ordinary drawables hold no pooled resources, so recycling them does nothing.
                break;
        }
    }
}
