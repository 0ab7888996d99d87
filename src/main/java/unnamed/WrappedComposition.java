package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ralbemex.ralbemex.R;

/**
 * The composition of an owner view, bound to the lifecycle of the view tree: content is composed
 * once the lifecycle is at least created, and the composition is disposed when it is destroyed.
 */
public final class WrappedComposition implements StateChangeListener {
    public final DebugOverlayView view;
    public final CoroutineContinuation10 continuation;
    public boolean disposed;
    /** The lifecycle observed, set once the observer is added. */
    public EmojiCompatState lifecycle;
    /** The newest content, composed again when the lifecycle is created. */
    public ComposableLambdaImpl content;

    public WrappedComposition(DebugOverlayView view, CoroutineContinuation10 continuation) {
        this.view = view;
        this.continuation = continuation;
    }

    /** Hands the content on once the view is attached, when its view tree owners can be read. */
    public final void setContent(ComposableLambdaImpl content) {
        final MapDispatchAction action = new MapDispatchAction(this, content, (byte) 0);
        final DebugOverlayView view = this.view;
        if (view.isAttachedToWindow()) {
            action.invoke(view.composeViewContext);
            return;
        }
        // A detached view keeps posted work until it is attached.
        view.post(() -> action.invoke(view.composeViewContext));
    }

    @Override
    public final void onStateChanged(Dispatcher5 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            if (!this.disposed) {
                this.disposed = true;
                this.view.setTag(R.id.wrapped_composition_tag, null);
                EmojiCompatState lifecycle = this.lifecycle;
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                }
            }
            this.continuation.cancel();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
