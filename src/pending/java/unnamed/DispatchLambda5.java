/*
 * A single Function1 that chooses one of three behaviours by a mode byte and reads its three
 * captured objects differently in each. Mode 0 is a traversal visitor: it accepts a visited node
 * only if the drag-and-drop manager still has that node pending and the node allows the drop, and
 * it then records the node and stops traversal. Mode 1 stops location updates once it is called
 * with a throwable. Any other mode inserts into a native dictionary and converts the first element
 * of the returned pair.
 */
package unnamed;

import android.location.LocationManager;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda5 implements Function1 {
    /**
     * Selects the branch in invoke; receiver, context and argument take a different type in each
     * branch.
     */
    public final byte mode;
    public final Object receiver;
    public final Object context;
    public final Object argument;

    /**
     * Fixes mode 1, so this instance always runs the location-stop branch.
     */
    public DispatchLambda5(HasSupertype hasSupertype, LocationManager locationManager, LayoutStateHolder layoutStateHolder, NullLocationListener nullLocationListener) {
        this.mode = 1;
        this.receiver = locationManager;
        this.context = layoutStateHolder;
        this.argument = nullLocationListener;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Object argument = this.argument;
        Object context = this.context;
        Object receiver = this.receiver;
        switch (mode) {
            case 0: {
                ResultProvider3 previousResult = (ResultProvider3) value;
                DragTarget dragTarget = (DragTarget) previousResult;
                TraversalAction traversalAction;
                DragListener dragListener = (DragListener) ((DragAndDropOwner) ResultUtils.requireOwner((DragTarget) context)).getDragAndDropManager();
                // Both checks must pass: the node must be among the pending drags, and it must
                // allow the drop for the hash of argument; otherwise traversal continues.
                if (dragListener.pendingDrags.contains(dragTarget) && DragUtils.isDropAllowed(dragTarget, BaseHashFunction.toHash((TypedWrapper) argument))) {
                    ((ValueHolder7) receiver).value = previousResult;
                    traversalAction = TraversalAction.CancelTraversal;
                } else {
                    traversalAction = TraversalAction.ContinueTraversal;
                }
                return traversalAction;
            }
            case 1: {
                Throwable it = (Throwable) value;
                ActionCoroutine.stopLocationUpdates((LocationManager) receiver, (LayoutStateHolder) context, (NullLocationListener) argument);
                return Unit.INSTANCE;
            }
            default: {
                realm_value_t it2 = ((RealmValueHolder2) value).value;
                NativeStore store = (NativeStore) context;
                // The pair's first element is converted by the store with the key argument; the
                // second element is returned unchanged.
                Pair2 pair = io.github.xilinjia.krdb.internal.interop.b.realm_dictionary_insert((FlexibleHolder) receiver, store.nativePointer, (realm_value_t) argument, it2);
                return new Pair2(store.convert(((RealmValueHolder2) pair.first).value, (realm_value_t) argument), pair.second);
            }
        }
    }

    /**
     * General constructor; mode 0 or 1 picks those branches, and any other value picks the
     * dictionary branch.
     */
    public DispatchLambda5(Object receiver, Object context, Object argument, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.context = context;
        this.argument = argument;
    }
}
