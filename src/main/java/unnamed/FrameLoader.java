/*
 * Plays an animated GIF by loading one decoded frame at a time through a Glide request and handing
 * each finished frame to subscribed drawables on the main thread. The first subscribe starts the
 * cycle. loadNextFrame works out when the next frame is due, advances the decoder and issues a
 * request into a BitmapTarget bound to the main-thread handler. setNextFrame then accepts the
 * finished frame, swaps the displayed frame, notifies subscribers and asks for the next frame.
 * isLoadPending allows one load in flight at a time, and a frame that arrives while stopped is
 * parked in pendingFrame until running resumes.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class FrameLoader {
    public final BitmapPool bitmapPool;
    public BitmapTarget currentFrame;
    public Bitmap firstFrame;
    public final GifDecoderState gifState;
    public BitmapTarget nextFrameRequest;
    public boolean isCleared;
    public final ArrayList callbacks;
    public boolean isRunning;
    public GlideRequest requestBuilder;
    public int frameHeight;
    public boolean isLoadPending;
    public int frameByteSize;
    public final Handler mainThreadHandler;
    public BitmapTarget pendingFrame;
    public final ImageRequestManager requestManager;
    public int frameWidth;

    public FrameLoader(com.bumptech.glide.a glide, GifDecoderState decoder, int width, int height, Transformation transformation, Bitmap firstFrame) {
        BitmapPool bitmapPool = glide.bitmapPool;
        ContextWrapper context = (ContextWrapper) glide.context;
        ImageRequestManager manager = com.bumptech.glide.a.with(context.getBaseContext());
        // Frame requests skip the disk and memory caches, use the animation pool and are sized to
        // width by height. Each frame is decoded fresh rather than reused from a cache.
        GlideRequest request = com.bumptech.glide.a.with(context.getBaseContext()).asType(Bitmap.class)
                .apply(((RouteOverlayState) ((RouteOverlayState) ((RouteOverlayState) new RouteOverlayState().diskCacheStrategy(DiskCacheStrategy.NONE)).useAnimationPool()).disableMemoryCache()).override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        // The handler is bound to the main looper, so messages it receives are handled on the UI
        // thread.
        this.mainThreadHandler = new Handler(Looper.getMainLooper(), new MessageCallback(this, (byte) 0));
        this.bitmapPool = bitmapPool;
        this.requestBuilder = request;
        this.gifState = decoder;
        // This must run after requestBuilder is assigned, because it extends requestBuilder with
        // the transformation.
        setFrameTransformation(transformation, firstFrame);
    }

    public final void setNextFrame(BitmapTarget target) {
        // Clearing the pending flag first lets the loadNextFrame call at the end start a new load.
        this.isLoadPending = false;
        if (this.isCleared) {
            // On a cleared loader the frame is not shown; it is handed to the handler as message
            // 2.
            this.mainThreadHandler.obtainMessage(2, target).sendToTarget();
        } else if (!this.isRunning) {
            // While stopped, the frame is parked. loadNextFrame replays it through this method
            // once running again.
            this.pendingFrame = target;
        } else {
            // A frame with a null bitmap is not displayed, but the next load still starts.
            if (target.bitmap != null) {
                Bitmap bitmap = this.firstFrame;
                // The placeholder first frame goes back to the pool when the first real frame
                // arrives. It is then nulled, so this happens at most once.
                if (bitmap != null) {
                    this.bitmapPool.put(bitmap);
                    this.firstFrame = null;
                }
                BitmapTarget prevFrame = this.currentFrame;
                this.currentFrame = target;
                ArrayList list = this.callbacks;
                // The list is walked from the end, so the pass stays correct if an entry at or
                // after i is removed during it.
                for (int i = list.size() - 1; i >= 0; i--) {
                    ResourceDrawable drawable = (ResourceDrawable) list.get(i);
                    WrappedConstantState animationState = drawable.state;
                    Drawable.Callback current = drawable.getCallback();
                    // walk up to the outermost callback that is not itself a drawable
                    while (true) {
                        boolean isDrawable = current instanceof Drawable;
                        if (!isDrawable) {
                            break;
                        }
                        current = ((Drawable) current).getCallback();
                    }
                    // A null outermost callback means the drawable has no host, so it stops
                    // instead of counting loops.
                    if (current == null) {
                        drawable.stop();
                        drawable.invalidateSelf();
                    } else {
                        drawable.invalidateSelf();
                        FrameLoader loader = (FrameLoader) animationState.state;
                        BitmapTarget currentTarget = loader.currentFrame;
                        int frameIndex = currentTarget != null ? currentTarget.messageWhat : -1;
                        // For example, with 10 frames, loopCount 2 and frameIndex 9, startCount
                        // reaches 2 on the second time the last frame is shown, and the drawable
                        // stops. A loopCount of -1 means it never stops.
                        if (frameIndex == loader.getFrameCount() - 1) {
                            drawable.startCount++;
                        }
                        int loopCount = drawable.loopCount;
                        if (loopCount != -1 && drawable.startCount >= loopCount) {
                            drawable.stop();
                        }
                    }
                }
                if (prevFrame != null) {
                    // The previous frame is released only after currentFrame already points at the
                    // new one.
                    this.mainThreadHandler.obtainMessage(2, prevFrame).sendToTarget();
                }
            }
            loadNextFrame();
        }
    }

    public final int getFrameCount() {
        return this.gifState.header.frameCount;
    }

    public final void setFrameTransformation(Transformation transformation, Bitmap firstFrame) {
        // The first frame must be non-null; it also sets the reported width, height and byte size.
        Preconditions.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply(new RouteOverlayState().transform(transformation, true));
        this.frameByteSize = Hashing.sizeOf(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }

    public final void subscribe(ResourceDrawable target) {
        if (this.isCleared) {
            Failures.illegalState("Cannot subscribe to a cleared frame loader");
            return;
        }
        ArrayList list = this.callbacks;
        if (list.contains(target)) {
            Failures.illegalState("Cannot subscribe twice in a row");
            return;
        }
        boolean wasEmpty = list.isEmpty();
        list.add(target);
        // Only the first subscriber starts loading, and only if the loader is not already running.
        if (wasEmpty && !this.isRunning) {
            this.isRunning = true;
            this.isCleared = false;
            loadNextFrame();
        }
    }

    public final void unsubscribe(ResourceDrawable callback) {
        ArrayList list = this.callbacks;
        list.remove(callback);
        // Removing the last subscriber stops further loads, but a load already in flight still
        // arrives and is parked.
        if (list.isEmpty()) {
            this.isRunning = false;
        }
    }

    public final int getHeight() {
        return this.frameHeight;
    }

    public final ByteBuffer getBuffer() {
        // Returns a read-only view with its own position over the GIF data.
        return this.gifState.data.asReadOnlyBuffer();
    }

    public final int getWidth() {
        return this.frameWidth;
    }

    public final Bitmap getCurrentFrame() {
        BitmapTarget bitmap = this.currentFrame;
        // Until a decoded frame arrives, the first frame is returned.
        return bitmap != null ? bitmap.bitmap : this.firstFrame;
    }

    public final void loadNextFrame() {
        // Does nothing unless running with no load in flight. A parked frame is delivered before
        // any new load is started.
        if (this.isRunning && !this.isLoadPending) {
            BitmapTarget target = this.pendingFrame;
            if (target != null) {
                this.pendingFrame = null;
                setNextFrame(target);
                return;
            }
            this.isLoadPending = true;
            GifDecoderState gifDecoder = this.gifState;
            GifHeader header = gifDecoder.header;
            int frameCount = header.frameCount;
            int delay = 0;
            // The delay belongs to the frame about to be replaced. For example, if frameIndex is 3
            // with a 100 ms delay, the next frame is due 100 ms from now. With no frames or a
            // negative index the delay is 0, and an index past the end gives -1.
            if (frameCount > 0) {
                int frameIndex = gifDecoder.frameIndex;
                if (frameIndex >= 0) {
                    delay = (frameIndex < 0 || frameIndex >= frameCount) ? -1 : ((GifFrame) header.frames.get(frameIndex)).delay;
                }
            }
            long targetTime = SystemClock.uptimeMillis() + delay;
            // The decoder advances only after the delay is read, so the new target carries the
            // next frame's index.
            gifDecoder.advanceFrame();
            this.nextFrameRequest = new BitmapTarget(this.mainThreadHandler, gifDecoder.frameIndex, targetTime);
            GlideRequest request = this.requestBuilder;
            // A fresh random signature makes each frame request distinct, even though the same
            // decoder object is loaded every time.
            ObjectKey signatureKey = new ObjectKey(Math.random());
            GlideRequest frameRequest = request.apply((RouteOverlayState) new RouteOverlayState().signature(signatureKey)).load(gifDecoder);
            // DirectExecutor2 runs the completion on the calling thread.
            frameRequest.into(this.nextFrameRequest, null, frameRequest, DirectExecutor2.INSTANCE);
        }
    }

    public final Bitmap getFirstFrame() {
        return this.firstFrame;
    }
}
