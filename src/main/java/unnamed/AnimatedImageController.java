/*
 * Paints through a delegate painter held in observable state, and keeps alpha and color filter in
 * state to hand to that delegate at draw time. The constructor launches a collector in the group's
 * scope, and lifecycle callbacks are forwarded to the delegate when it observes lifecycle too.
 * onResume cancels any held collector job and clears the drawable and delegate, while onDestroy
 * launches a collector in animationScope when none is held and stops an animatable drawable once
 * the lifecycle is below STARTED.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import kotlinx.coroutines.Job;

public final class AnimatedImageController extends AnimationNode implements LifecycleObserver {
    public final Features scope;
    public final Dispatcher5 request;
    public final GlideRequest source;
    public final ParcelableMutableState state;
    public final ParcelableMutableState drawable;
    public final ParcelableMutableState alpha;
    public final ParcelableMutableState colorFilter;
    public final ParcelableMutableState delegate;
    public final ContextScope animationScope;
    public Job job;

    public AnimatedImageController(GlideRequest glideRequest, Features RequestBuilderScope, HasSupertype group,
                                   Dispatcher5 requestHelper) {
        super();
        requestHelper.getClass();
        this.source = glideRequest;
        this.scope = RequestBuilderScope;
        this.request = requestHelper;
        this.state = BoundsSupplier.createState(ProviderResult.CLEARED);
        this.drawable = BoundsSupplier.createState(null);
        this.alpha = BoundsSupplier.createState(Float.valueOf(1f));
        this.colorFilter = BoundsSupplier.createState(null);
        this.delegate = BoundsSupplier.createState(null);
        // The handler wraps whatever the group's context holds under RealmTransport.STRING_TAG,
        // and animationScope adds it and the main dispatcher to that context.
        RecoverableExceptionHandler exceptionHandler =
                new RecoverableExceptionHandler((Deferred4) group.getSupertype().get(RealmTransport.STRING_TAG));
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        this.animationScope = new ContextScope(
                group.getSupertype().plus(exceptionHandler).plus(
                        MainDispatchers.INSTANCE.main));
        // The mask 3 makes launch use defaults for the two null arguments. Collector mode
        // 0 starts as soon as the object is built.
        CoroutineBuilders.launch(group, null, null, new StateCollector(this, null, (byte) 0), 3);
    }

    @Override
    public final long getIntrinsicSize() {
        AnimationNode painter = this.getDelegate();
        // Packed "unspecified" size when there is no delegate yet
        return painter == null ? 9205357640488583168L : painter.getIntrinsicSize();
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Returning true tells the caller alpha is handled here; drawContent passes the stored
        // value to the delegate on each draw.
        this.alpha.setValue(f);
        return true;
    }

    @Override
    public final void drawContent(DrawScope drawScope) {
        drawScope.getClass();
        AnimationNode painter = this.getDelegate();
        // Nothing is drawn until a delegate is set; the delegate fills the whole draw size.
        if (painter != null) {
            painter.draw(drawScope, drawScope.getSize(), ((Number)this.alpha.getValue()).floatValue(),
                    ((BlendModeColorFilter)this.colorFilter.getValue()));
        }
    }

    public final AnimationNode getDelegate() {
        return (AnimationNode)this.delegate.getValue();
    }

    @Override
    public final boolean applyColorFilter(BlendModeColorFilter blendModeColorFilter) {
        this.colorFilter.setValue(blendModeColorFilter);
        return true;
    }

    @Override
    public final void onCreate() {
        LifecycleObserver observer;
        AnimationNode painter = this.getDelegate();
        // Lifecycle events reach the delegate only when it implements LifecycleObserver; the same
        // check repeats in each callback.
        if(painter instanceof LifecycleObserver) {
            observer = (LifecycleObserver)painter;
        }
        else {
            observer = null;
        }
        if(observer != null) {
            observer.onCreate();
        }
    }

    @Override
    public final void onResume() {
        LifecycleObserver observer;
        AnimationNode painter = this.getDelegate();
        if(painter instanceof LifecycleObserver) {
            observer = (LifecycleObserver)painter;
        }
        else {
            observer = null;
        }
        if(observer != null) {
            observer.onResume();
        }
        // Clearing job lets the next onDestroy launch a fresh collector; with delegate null,
        // drawContent draws nothing and getIntrinsicSize reports the unspecified size.
        Job currentJob = this.job;
        if(currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
        this.drawable.setValue(null);
        this.delegate.setValue(null);
    }

    @Override
    public final void onDestroy() {
        LifecycleObserver observer;
        AnimationNode painter = this.getDelegate();
        if(painter instanceof LifecycleObserver) {
            observer = (LifecycleObserver)painter;
        }
        else {
            observer = null;
        }
        if(observer != null) {
            observer.onDestroy();
        }
        // The null check keeps onDestroy from starting a second collector while one is held.
        if(this.job == null) {
            this.job = CoroutineBuilders.launch(this.animationScope, null, null, new StateCollector(this, null, (byte) 1), 3);
        }
        // At STARTED or above the method ends here; below it, a held drawable that is Animatable
        // is stopped.
        if(((LifecycleRegistry2)this.request.getLifecycle()).currentState.compareTo(LifecycleState.STARTED) >= 0) {
            return;
        }
        Drawable current = (Drawable)this.drawable.getValue();
        if(current != null && current instanceof Animatable) {
            ((Animatable)current).stop();
        }
    }
}
