/*
 * A one-argument function whose branch is chosen by the variant byte, with owner and payload fixed
 * at construction. Variant 0 attaches composable content to a composition once a view is given: it
 * stores the content, and then either registers the composition as a lifecycle observer or, when a
 * lifecycle is already held and the view's lifecycle has reached CREATED, schedules the content.
 * Every other variant inserts the payload pair into the given database through the owner's
 * dispatcher.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapDispatchAction implements Function1 {
    public final byte variant;
    public final Object owner;
    public final Object payload;

    public MapDispatchAction(Object owner, Object payload, byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (b) {
            case 0: {
                WrappedComposition request = (WrappedComposition) owner;
                ComposableLambdaImpl holder = (ComposableLambdaImpl) payload;
                ComposeViewState cv = (ComposeViewState) obj;
                // A disposed composition ignores the call entirely.
                if (!request.disposed) {
                    Dispatcher5 lifecycleOwner = cv.getViewTreeLifecycleOwner();
                    View view = cv.view;
                    EmojiCompatState lifecycle = lifecycleOwner.getLifecycle();
                    // The content is stored before any branch, so both the deferred registration
                    // and a later schedule see the latest holder.
                    request.content = holder;
                    if (request.lifecycle == null) {
                        // Observers must be added on the view's own thread.
                        if (!ComposeParcelUtils.nullSafeEquals(Looper.myLooper(), view.getHandler().getLooper())) {
                            // From another thread, registration is posted to the view with variant
                            // 18 rather than done inline, and request.lifecycle is not set here.
                            view.post(new DispatchRunnable3(request, lifecycle, (byte) 18));
                        } else {
                            request.lifecycle = lifecycle;
                            lifecycle.addObserver(request);
                        }
                    } else if (((LifecycleRegistry2) lifecycle).currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        request.continuation.schedule(new ComposableLambdaImpl(-1723985096, true, new ActionLambda(request, cv, holder, (byte) 3)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ValueProvider5 mapBinding = (ValueProvider5) owner;
                StringPair5 stringPair5 = (StringPair5) payload;
                Database db = (Database) obj;
                // Dereferences the database so that a null one fails before the insert.
                db.getClass();
                mapBinding.dispatcher.insert(db, stringPair5);
                return Unit.INSTANCE;
            }
        }
    }
}
