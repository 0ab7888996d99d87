/*
 * Installs composable content in a ComposeHostView, reusing its first child view and the
 * composition cached on that view when present. The first call also starts a main-dispatcher
 * coroutine fed by a channel and registers a listener built on that channel, guarded by an atomic
 * flag so this setup runs once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.view.View;
import android.view.ViewGroup;

import com.ralbemex.ralbemex.R;

import kotlin.Unit;

public abstract class ComposeContentSetter {
    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(ComposeHostView host, ComposeViewState viewContext, ComposableLambdaImpl content) {
        DebugOverlayView debugOverlayView;
        // compareAndSet lets only one caller run this setup, even when calls race.
        if (InitFlags.initialized.compareAndSet(false, true)) {
            EventChannel channel = BaseHost.create(1, 6, null);
            CoroutineBuilders.launch(ScopeFactory.create((CoroutineContext) UiDispatchers.mainDispatcher.getValue()), null, null, new CoroutineBody(channel, null, (byte) 7), 3);
            DispatchLambda2 listener = new DispatchLambda2(channel, (byte) 17);
            // The listener is appended under Clock.lock, and the advance runs only after the lock is
            // released.
            synchronized (Clock.lock) {
                Clock.pending = CollectionUtils.plus(Clock.pending, listener);
                Unit unit = Unit.INSTANCE;
            }
            Records.advanceGlobal();
        }
        DebugOverlayView composeView = null;
        // A first child of another type stays in place, and a new overlay view is added beside it
        // with wrap-content size.
        if (host.getChildCount() > 0) {
            View child = host.getChildAt(0);
            if (child instanceof DebugOverlayView) {
                debugOverlayView = (DebugOverlayView) child;
            } else {
                debugOverlayView = null;
            }
            if (debugOverlayView != null) {
                debugOverlayView.setComposeViewContext(viewContext);
                composeView = debugOverlayView;
            }
        } else {
            host.removeAllViews();
        }
        if (composeView == null) {
            composeView = new DebugOverlayView(host.getContext(), viewContext);
            host.addView(composeView.getView(), wrapParams);
        }
        composeView.setComposeViewContext(viewContext);
        // When the host already has a view context, the passed context is attached and the view
        // records that this happened during setup.
        if (host.getComposeViewContext$ui() != null) {
            viewContext.attach();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrappedComposition = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        // The composition is stored in the view's tag, so later calls on the same view reuse it
        // and only swap the content.
        if (wrappedComposition == null) {
            wrappedComposition = new WrappedComposition(composeView, new CoroutineContinuation10(viewContext.getRecomposer(), new RootAdapter(composeView.getRoot())));
            composeView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        composeView.setFrameEndScheduler$ui(new FrameEndCallbackRef(viewContext.getRecomposer()));
        return wrappedComposition;
    }
}
