package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class OwnerHolder implements PointerIconService {

    public final DebugOverlayView owner;

    public DefaultValues2 delegate;

    public OwnerHolder(DebugOverlayView debugOverlayView) {
        this.owner = debugOverlayView;
        // Touching Companion initializes DefaultValues2. delegate is not set here and starts null.
        DefaultValues2.Companion.getClass();
    }

    /**
     * Waits for the owner view's next draw pass (Runner kind 17 keeps frames coming meanwhile) and
     * gives Unit. A view that is not attached to a window draws no more, so it returns at once.
     */
    public final Object awaitValue(Continuation3 completion) {
        DebugOverlayView view = this.owner;
        if (!view.isAttachedToWindow()) {
            return Unit.INSTANCE;
        }
        Continuation2 waiter = new Continuation2(1, IntrinsicsKt.intercepted(completion));
        waiter.initialize();
        ViewTreeObserver observer = view.getViewTreeObserver();
        ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // A draw listener may not be removed while the draw is dispatched.
                ViewTreeObserver.OnDrawListener self = this;
                view.post(() -> observer.removeOnDrawListener(self));
                if (waiter.isActive()) {
                    waiter.resumeWith(Unit.INSTANCE);
                }
            }
        };
        observer.addOnDrawListener(listener);
        waiter.invokeOnCancellation((CancelHandler) cause -> view.post(() -> observer.removeOnDrawListener(listener)));
        view.invalidate();
        return waiter.resultOrSuspended();
    }
}
