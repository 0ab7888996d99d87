package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;

/**
 * A small callback around one object, picked by mode:
 * 2 makes instances with a no-argument constructor (provide);
 * 17, 18 hand a task's success value to a function (onSuccess, accept);
 * 19 hands a clicked item of the expandable button to the overlay controller;
 * 21, 22 carry the map controller that the map listener stubs read from state;
 * 24 carries the route loader (target) of a dispatcher;
 * 26 gives a deferred component's provider to the proxy once it is available.
 * target and state both hold the wrapped object.
 */
public final class StrokeConfig implements OnSuccessListener, OnButtonItemClickListener, ValueProvider3, ResultHandler2 {
    public final byte mode;
    public final Object target;
    public final Object state;

    public StrokeConfig(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
        this.state = target;
    }

    @Override
    public final Object provide() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Constructor '" + constructor + "' is not accessible", e);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    /** Same as onSuccess, for callers that take it as a consumer. */
    public final void accept(Object value) {
        onSuccess(value);
    }

    @Override
    public final void onItemClick(int index) {
        ((MapsOverlay) this.target).onItemClick(index);
    }

    @Override
    public final void handle(TaskHandler provider) {
        ((ForwardingProxy) this.target).available = provider.get();
    }
}
