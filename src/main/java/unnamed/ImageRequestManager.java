package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Starts and clears image loads for one activity, fragment or the application (glide's
 * RequestManager in the project's own Glide copy). RequestManagerRetriever and
 * RequestManagerCache make one per lifecycle.
 */
public class ImageRequestManager implements LifecycleSource {
    public final com.bumptech.glide.a glide;
    public final Object lifecycle;
    public final Object treeNode;
    public final Context context;
    /** The loads started through this manager (weakly held, so finished ones can go). */
    public final Set<RunnableController> requests = Collections.newSetFromMap(new WeakHashMap<>());

    public ImageRequestManager(com.bumptech.glide.a glide, Object lifecycle, Object treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
        // The manager joins its lifecycle on the main thread (TaskRunnable kind 17 does it from elsewhere).
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ((LifecycleEventListener) lifecycle).onRemoved(this);
        } else {
            BlendModeNames.getMainHandler().post(new TaskRunnable(this, (byte) 17));
        }
    }

    @Override
    public void notifyChange() {
        start();
    }

    @Override
    public void onStop() {
        pauseRequests();
    }

    /** The owner was destroyed: every load is cleared and the manager leaves its lifecycle. */
    @Override
    public void onDestroy() {
        for (RunnableController request : requests.toArray(new RunnableController[0])) {
            request.clear();
        }
        requests.clear();
        ((LifecycleEventListener) lifecycle).onAdded(this);
    }

    /** A new request whose result is delivered as resourceClass (Drawable, Bitmap ...). */
    public ImageRequestBuilder ofType(Class resourceClass) {
        return asType(resourceClass);
    }

    /** The same request under the app's generated type (GlideRequests.as). */
    public GlideRequest asType(Class resourceClass) {
        return new GlideRequest(glide, this, resourceClass, context);
    }

    public ImageRequestBuilder asDrawable() {
        return ofType(Drawable.class);
    }

    /** Registers a load started through this manager, so stopping and starting reach it. */
    public void track(RunnableController request) {
        requests.add(request);
    }

    /** The owner stopped (glide's onStop): unfinished loads are paused. */
    public void pauseRequests() {
        for (RunnableController request : requests.toArray(new RunnableController[0])) {
            if (!request.isFinished()) {
                request.pause();
            }
        }
    }

    /** The owner started (glide's onStart): paused loads run again. */
    public void start() {
        for (RunnableController request : requests.toArray(new RunnableController[0])) {
            if (request.isStopped() && !request.isFinished()) {
                request.resume();
            }
        }
    }

    /** Cancels the load the target holds, if any, so it no longer lands in the target. */
    public void clear(DrawableHost target) {
        if (target == null) {
            return;
        }
        Object request = target.getSelection();
        if (request != null) {
            target.setSelection(null);
            if (request instanceof RunnableController) {
                // A cleared load is forgotten, so start never runs it again.
                requests.remove(request);
                ((RunnableController) request).clear();
            }
        }
    }
}
