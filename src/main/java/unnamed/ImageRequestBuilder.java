package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

import com.bumptech.glide.load.engine.GlideException;

/**
 * One image request being built (glide's RequestBuilder in the project's own Glide copy): the
 * model to load, the options, and into() that loads it into an ImageView.
 */
public class ImageRequestBuilder extends ImageRequestOptions {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final com.bumptech.glide.a glide;
    public final ImageRequestManager requestManager;
    public final Class resourceClass;
    public final Context context;
    public Object model;
    public boolean isModelSet;
    /** The request run into the same view when this one fails; null when there is none. */
    public ImageRequestBuilder errorBuilder;

    public ImageRequestBuilder(com.bumptech.glide.a glide, ImageRequestManager requestManager, Class resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** The model: a URL or path String, a Uri, a drawable resource id, a Bitmap or a Drawable. */
    public ImageRequestBuilder load(Object model) {
        if (this.shared) {
            return ((ImageRequestBuilder) clone()).load(model);
        }
        this.model = model;
        this.isModelSet = true;
        return this;
    }

    /** Runs errorBuilder into the same view when this load fails (glide's error(RequestBuilder)). */
    public ImageRequestBuilder error(ImageRequestBuilder errorBuilder) {
        if (this.shared) {
            return ((ImageRequestBuilder) clone()).error(errorBuilder);
        }
        this.errorBuilder = errorBuilder;
        return this;
    }

    /** The options laid over this request's own (glide's RequestBuilder.apply): still a request. */
    @Override
    public ImageRequestBuilder apply(RequestOptions requestOptions) {
        return (ImageRequestBuilder) super.apply(requestOptions);
    }

    /**
     * Asks for the result to be shown without a transition: this copy always sets the result on its
     * target at once, so the request stays as it is.
     */
    public ImageRequestBuilder dontTransition() {
        return this;
    }

    /** Clears the view's earlier load, shows the placeholder and loads the model into the view. */
    public ImageTarget into(ImageView view) {
        ImageTarget target = new ImageTarget(view);
        requestManager.clear(target);
        target.setStartIcon(drawableOf(placeholder, placeholderId));
        ImageLoad load = new ImageLoad(this, target, view);
        target.setSelection(load);
        requestManager.track(load);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(load);
        return target;
    }

    /**
     * Starts the load off the main thread and answers its future (glide's submit()): the caller
     * blocks on get until the resource is ready, and clears it with RequestCleanup when done.
     */
    public RequestFuture submit() {
        RequestFuture future = new RequestFuture();
        TileLoad load = new TileLoad(this, this.model, future);
        future.setSelection(load);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(load);
        return future;
    }

    /**
     * Loads into a custom target (glide's into(target, listener, options, executor)): the model is
     * decoded at options' size off the main thread, and target and targetListener (when given) hear
     * of the result on callbackExecutor. Animation frames decode one at a time, in order.
     */
    public TargetBase into(final TargetBase target, final ImageLoadListener targetListener, final RequestOptions options, final Executor callbackExecutor) {
        Executor executor = options.useAnimationPool ? AsyncTask.SERIAL_EXECUTOR : AsyncTask.THREAD_POOL_EXECUTOR;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                GlideException failure = null;
                try {
                    bitmap = decode(options.overrideWidth, options.overrideHeight);
                } catch (IOException | RuntimeException e) {
                    failure = new GlideException("Failed to load " + model, e);
                }
                final Bitmap result = bitmap;
                final GlideException error = failure;
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            target.onResult(result);
                            if (targetListener != null) {
                                targetListener.onResourceReady(result);
                            }
                        } else if (targetListener != null) {
                            targetListener.onLoadFailed(error);
                        }
                    }
                });
            }
        });
        return target;
    }

    private Drawable drawableOf(Drawable drawable, int resourceId) {
        if (drawable != null || resourceId == 0) {
            return drawable;
        }
        return theme != null ? context.getResources().getDrawable(resourceId, theme) : context.getDrawable(resourceId);
    }

    private InputStream open(Object source) throws IOException {
        if (source instanceof Integer) {
            return context.getResources().openRawResource((Integer) source);
        }
        if (source instanceof String) {
            String text = (String) source;
            if (text.startsWith("http://") || text.startsWith("https://")) {
                return new URL(text).openStream();
            }
            source = text.startsWith("/") ? Uri.fromFile(new java.io.File(text)) : Uri.parse(text);
        }
        if (source instanceof Uri) {
            Uri uri = (Uri) source;
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                return new URL(uri.toString()).openStream();
            }
            ContentResolver resolver = context.getContentResolver();
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                throw new IOException("No stream for " + uri);
            }
            return in;
        }
        throw new IOException("Unsupported model: " + source);
    }

    /** Decodes the model, sampled down towards width x height, and applies the Bitmap transformation. */
    Bitmap decode(int width, int height) throws IOException {
        Bitmap bitmap;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof GifDecoderState) {
            // A GIF's frames: each load renders the frame the decoder has advanced to.
            bitmap = ((GifDecoderState) model).getNextFrame();
            if (bitmap == null) {
                throw new IOException("Cannot decode frame of " + model);
            }
        } else {
            byte[] bytes;
            try (InputStream in = open(model)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                bytes = out.toByteArray();
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = 1;
            if (width > 0 && height > 0) {
                while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
            }
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + model);
            }
        }
        Object strategy = options.values.get(DownsampleStrategy.OPTION);
        if (strategy instanceof DownsampleStrategy && width > 0 && height > 0) {
            float factor = ((DownsampleStrategy) strategy).getScaleFactor(bitmap.getWidth(), bitmap.getHeight(), width, height);
            if (factor > 0f && factor != 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                        Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
            }
        }
        Object transformation = transformations.get(Bitmap.class);
        if (transformation instanceof Transformation) {
            Resource result = ((Transformation) transformation).transform(context,
                    BitmapResource.obtain(bitmap, glide.bitmapPool),
                    width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
            bitmap = (Bitmap) result.get();
        }
        return bitmap;
    }

    /** One running load; clearing it keeps its result from reaching the target. */
    static final class ImageLoad implements RunnableController, Runnable {
        final ImageRequestBuilder request;
        final ImageTarget target;
        final ImageView view;
        volatile boolean cleared;
        volatile boolean finished;

        ImageLoad(ImageRequestBuilder request, ImageTarget target, ImageView view) {
            this.request = request;
            this.target = target;
            this.view = view;
        }

        @Override
        public void run() {
            int width = request.overrideWidth > 0 ? request.overrideWidth : view.getWidth();
            int height = request.overrideHeight > 0 ? request.overrideHeight : view.getHeight();
            Bitmap bitmap = null;
            if (cleared) {
                return;
            }
            try {
                bitmap = request.decode(width, height);
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    deliver(result);
                }
            });
        }

        /** On the main thread: the bitmap into the target, or the error drawable when it failed. */
        void deliver(Bitmap result) {
            if (cleared) {
                return;
            }
            finished = true;
            if (result != null) {
                target.setModel(result);
            } else if (request.errorBuilder != null) {
                // A failed load hands the view to its error request, which shows its own
                // placeholder and result.
                request.errorBuilder.into(view);
            } else {
                target.setEndIcon(request.drawableOf(request.errorPlaceholder, request.errorPlaceholderId));
            }
        }

        @Override
        public boolean canStop() {
            return !finished;
        }

        /** Starts a paused load again. */
        @Override
        public void resume() {
            if (cleared && !finished) {
                cleared = false;
                AsyncTask.THREAD_POOL_EXECUTOR.execute(this);
            }
        }

        @Override
        public void clear() {
            cleared = true;
        }

        @Override
        public boolean isStopped() {
            return cleared;
        }

        /** Stops the load; resume starts it again. */
        @Override
        public void pause() {
            cleared = true;
        }

        @Override
        public boolean isFinished() {
            return finished;
        }

        @Override
        public boolean isRunning() {
            return !finished && !cleared;
        }

        @Override
        public boolean attach(RunnableController controller) {
            return controller == this;
        }
    }
}
