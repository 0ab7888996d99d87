/*
 * Lifecycle observer whose constructor picks one of three behaviours by setting kind, source and
 * handler, which onStateChanged then reads together. Kind 0 maps events onto a callback and passes
 * them on to an optional observer. Kind 1 drives a source's started flag and detaches itself on
 * destroy. Kind 2 runs the callbacks cached for the observer's class, first those for the event
 * and then those for ON_ANY.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Forwards lifecycle events; {@code kind} selects the target: 0 a lifecycle callback,
 * 1 a source that follows start/stop, 2 reflectively collected callbacks.
 */
public final class LifecycleDispatcher2 implements StateChangeObserver {

    public final byte kind;
    public final Object source;
    public final Object handler;

    public LifecycleDispatcher2(ObserverMarker observer) {
        this.kind = 2;
        this.source = observer;
        // Callback info is cached per observer class, and on a cache miss it is built with
        // createInfo.
        MethodAnnotationCache cache = MethodAnnotationCache.instance;
        Class observerClass = observer.getClass();
        EventCallbacks callbacks = (EventCallbacks) cache.callbacksByClass.get(observerClass);
        if (callbacks == null) {
            callbacks = cache.createInfo(observerClass, null);
        }
        this.handler = callbacks;
    }

    @Override
    public void onStateChanged(ActivityKeyHandler lifecycleOwner, LifecycleEvent event) {
        byte kind = this.kind;
        Object source = this.source;
        Object handler = this.handler;

        switch (kind) {
            case 0: {
                InitializationCallback callback = (InitializationCallback) source;
                switch (event) {
                    case ON_ANY:
                        // ON_ANY is rejected and returns before the handler is notified.
                        Logger2.illegalArgument("ON_ANY must not been send by anybody");
                        return;

                    case ON_START:
                        callback.onStart(lifecycleOwner);
                        break;

                    case ON_RESUME:
                        // ON_RESUME maps to onInitialized. CREATE, PAUSE and DESTROY reach only
                        // the handler.
                        callback.onInitialized(lifecycleOwner);
                        break;

                    case ON_STOP:
                        callback.onStop(lifecycleOwner);
                        break;

                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        break;

                    default:
                        DispatchHelper.throwNoWhenBranchMatched();
                        return;
                }

                // After the callback runs, each handled event except ON_ANY is forwarded to the
                // handler when one was given.
                StateChangeObserver observer = (StateChangeObserver) handler;
                if (observer != null) {
                    observer.onStateChanged(lifecycleOwner, event);
                }
                break;
            }

            case 1: {
                ValueWrapperSource wrapperSource = (ValueWrapperSource) source;
                switch (event) {
                    case ON_START:
                        // Start and stop only toggle the source's started flag.
                        wrapperSource.setStarted(true);
                        break;

                    case ON_STOP:
                        wrapperSource.setStarted(false);
                        break;

                    case ON_DESTROY:
                        // On destroy, the source is destroyed and this dispatcher removes itself
                        // from the lifecycle, so it receives no later events.
                        wrapperSource.destroy();
                        ObservedLifecycle lifecycle = (ObservedLifecycle) handler;
                        lifecycle.removeObserver(this);
                        break;

                    case ON_CREATE:
                    case ON_PAUSE:
                        break;

                    default:
                        break;
                }
                break;
            }

            default: {
                EventCallbacks callbacks = (EventCallbacks) handler;
                ObserverMarker marker = (ObserverMarker) source;

                HashMap map = callbacks.eventHandlers;
                // Handlers for the exact event run before the ON_ANY handlers, and both receive
                // the real event.
                Object eventCalls = map.get(event);
                EventCallbacks.invoke((List) eventCalls, lifecycleOwner, event, marker);
                eventCalls = map.get(LifecycleEvent.ON_ANY);
                EventCallbacks.invoke((List) eventCalls, lifecycleOwner, event, marker);
                break;
            }
        }
    }

    public LifecycleDispatcher2(InitializationCallback callback, StateChangeObserver observer) {
        this.kind = 0;
        this.source = callback;
        this.handler = observer;
    }

    // The owner argument is not kept.
    public LifecycleDispatcher2(ValueWrapperSource wrapperSource, ActivityKeyHandler owner, ObservedLifecycle lifecycle) {
        this.kind = 1;
        this.source = wrapperSource;
        this.handler = lifecycle;
    }
}
