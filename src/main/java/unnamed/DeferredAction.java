/*
 * Runs one of five unrelated deferred actions when invoked, chosen by the kind byte given at
 * construction. Each branch casts the three owner fields to the types it needs. Kinds 0 to 3
 * return Unit, and every other kind runs the sheet-expansion branch and returns Boolean.TRUE. The
 * constructor stores the owners without checking them, so a mismatched kind and owner set fails
 * only later, as a ClassCastException inside invoke.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final byte kind;
    public final Object firstOwner;
    public final Object secondOwner;
    public final Object thirdOwner;
    /**
     * The argument order (first, second, third, kind) differs from the field order, so callers
     * must pass the owners in the slot order that the chosen branch casts.
     */
    public DeferredAction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.firstOwner = first;
        this.secondOwner = second;
        this.thirdOwner = third;
    }
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object thirdOwner = this.thirdOwner;
        Object secondOwner = this.secondOwner;
        Object firstOwner = this.firstOwner;
        switch (kind) {
            case 0:
                {
                    ExceptionSink sink = (ExceptionSink) firstOwner;
                    TaggedHolder holder = (TaggedHolder) secondOwner;
                    Counter counter = (Counter) thirdOwner;
                    // If execute throws, the loop below never runs and the packed counter keeps
                    // its value.
                    sink.execute();
                    AtomicInteger bidiCache = (AtomicInteger) holder.bidiCache;
                    int expected = counter.count;
                    // This retries until compareAndSet succeeds, so a concurrent writer cannot
                    // erase the update. When the tag does not match, the same value is written
                    // back and the loop exits. Example: get = (3 << 27) | 5 with expected 3 stores
                    // (3 << 27) | 4.
                    do {
                        int get = bidiCache.get();
                        // Decrements only when bits 27..30 hold the expected value.
                        boolean matches = ((get >>> 27) & 0xF) == expected;
                        if (bidiCache.compareAndSet(get, matches ? get - 1 : get)) {
                            return Unit.INSTANCE;
                        }
                    } while (true);
                }
            case 1:
                {
                    BusyStateHolder continuationHolder = (BusyStateHolder) firstOwner;
                    HasSupertype scope = (HasSupertype) secondOwner;
                    SettableValue flag = (SettableValue) thirdOwner;
                    // Only while the holder reports busy does this launch the switching coroutine
                    // on the scope and then set the flag to false. Otherwise nothing changes.
                    if (continuationHolder.isBusy()) {
                        CoroutineLauncher.launch(scope, null, null, new SwitchableContinuation(continuationHolder, null, (byte) 2), 3);
                        flag.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BooleanHolder2 registered = (BooleanHolder2) firstOwner;
                    ConnectivityManager manager = (ConnectivityManager) secondOwner;
                    NetworkStateCallback callback = (NetworkStateCallback) thirdOwner;
                    // The callback is unregistered only when the registered flag is set, because
                    // ConnectivityManager throws IllegalArgumentException for a callback that is
                    // not registered.
                    if (registered.value) {
                        ValuePolicies policies = ValuePolicies.getInstance();
                        int tag = ConstraintTrackers.TAG;
                        policies.getClass();
                        manager.unregisterNetworkCallback(callback);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 function = (Function1) firstOwner;
                    Tab tab = (Tab) secondOwner;
                    String s = (String) thirdOwner;
                    // Wraps the tab and string in a SelectItem and passes it to the callback.
                    function.invoke(new SelectItem(tab, s));
                    return Unit.INSTANCE;
                }
            default:
                {
                    DraggableSheetController controller = (DraggableSheetController) firstOwner;
                    HasSupertype scope = (HasSupertype) secondOwner;
                    DraggableSheetController target = (DraggableSheetController) thirdOwner;
                    // The controller's confirmValueChange decides whether Expanded is allowed, and
                    // only a true answer launches the state change on target. The branch returns
                    // TRUE whatever the answer.
                    if (((Boolean) ((Function1) controller.draggableState.confirmValueChange)
                            .invoke(BottomSheetState.Expanded)).booleanValue()) {
                        CoroutineLauncher.launch(scope, null, null, new StateMachineLambda(target, null, (byte) 6), 3);
                    }
                    return Boolean.TRUE;
                }
        }
    }
}
