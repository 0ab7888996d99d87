/*
 * Builds a RecomposeLoop for a View and ties it to the view's lifecycle. It picks the UI
 * dispatcher for the current thread and wraps any frame clock in a pausable clock that starts
 * paused. It then adds a FloatValueKey element and marks the loop attached. Listeners are
 * registered only when a lifecycle owner is found. Otherwise, as when a non-main thread has no
 * dispatcher, it logs and returns null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.os.Looper;
import android.view.View;

import kotlin.Lazy;

public final class ComposeRootFactory {

  public final RecomposeLoop createComposition(View view) {
    SlotTable slotTable = SlotTableHolder.slotTable;
    CoroutineContext emptyCoroutineContext = EmptyContext.INSTANCE;
    Lazy mainDispatcher = UiDispatchers.mainDispatcher;
    CoroutineContext coroutineContext;
    // The main thread uses the shared lazy main dispatcher. Other threads need a dispatcher
    // registered for that thread, and without one no composition is created.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      coroutineContext = (CoroutineContext) UiDispatchers.mainDispatcher.getValue();
    } else {
      coroutineContext = (CoroutineContext) UiDispatchers.threadDispatcher.get();
      if (coroutineContext == null) {
        Preconditions.logWarning("no AndroidUiDispatcher for this thread");
        return null;
      }
    }

    CoroutineContext combinedContext = coroutineContext.plus(emptyCoroutineContext);
    FrameDispatcher parentClock = (FrameDispatcher) combinedContext.get(FrameClockKey.KEY);
    FrameDispatcher pausableClock;
    // A clock found in the context is wrapped in a pausable one, which starts paused: its gate is
    // closed under the gate's lock.
    if (parentClock != null) {
      pausableClock = new FrameDispatcher(parentClock);
      FrameGate clockState = (FrameGate) pausableClock.getHandler();
      synchronized (clockState.lock) {
        clockState.isOpen = false;
      }
    } else {
      pausableClock = null;
    }

    ValueHolder7 createdCallbacks = new ValueHolder7();
    // A key already present in the context is reused. One created here from the application
    // context is also recorded in createdCallbacks, which goes to the lifecycle observer.
    FloatValueKey validating = (FloatValueKey) combinedContext.get(CommonCallbacks.FLOAT_VALUE_KEY);
    if (validating == null) {
      validating = new AndroidFloatValueKey(view.getContext().getApplicationContext());
      createdCallbacks.value = validating;
    }

    // With no parent clock, the empty context is added, so only the FloatValueKey extends
    // combinedContext.
    CoroutineContext recomposerContext =
        combinedContext.plus(pausableClock != null ? pausableClock : emptyCoroutineContext).plus(validating);
    RecomposeLoop composeKmpCoroutineScope = new RecomposeLoop(recomposerContext);
    synchronized (composeKmpCoroutineScope.lock) {
      composeKmpCoroutineScope.attached = true;
    }

    // The scope is built on the same context as the loop and is handed to the lifecycle observer
    // together with the clock and the loop.
    ContextScope rootState = ScopeFactory.create(recomposerContext);
    Dispatcher5 lifecycleOwner = Hashing.findOwner(view);

    EmojiCompatState parentObserver = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
    if (parentObserver != null) {
      // The attach listener and the lifecycle observer are added only when the view's lifecycle
      // owner has a lifecycle.
      view.addOnAttachStateChangeListener(new AttachStateListener2(view, composeKmpCoroutineScope));
      parentObserver.addObserver(
          new LifecycleObserverAdapter(rootState, pausableClock, composeKmpCoroutineScope, createdCallbacks));
      return composeKmpCoroutineScope;
    }
    Preconditions.logWarning("ViewTreeLifecycleOwner not found from " + view);
    Preconditions.logMissingLifecycle();
    return null;
  }

}
