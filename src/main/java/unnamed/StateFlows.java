package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharingStarted;

/** Read-only views of state flows: the view reads and collects the flow but cannot change it. */
public final class StateFlows {
    private StateFlows() {
    }

    public static StateFlowWrapper asReadOnly(Object flow) {
        return new StateFlowWrapper((MutableState) flow, null);
    }

    public static StateFlowWrapper readOnly(Object flow) {
        return asReadOnly(flow);
    }

    /**
     * stateIn over the project's flows: a state holding initialValue that upstream is collected
     * into by a coroutine launched in scope (RealmCoroutineTask variant 1), started as started
     * says. The project's SharingStarted.Eagerly and .Lazily (PrimitiveSerializers) stand for
     * kotlinx's; any other policy must be a kotlinx SharingStarted.
     */
    public static StateFlowWrapper stateIn(SuspendingAction upstream, HasSupertype scope, Object started, Object initialValue) {
        SharingStarted policy = started == PrimitiveSerializers.primitiveSerializer ? SharingStarted.Companion.getEagerly()
                : started == PrimitiveSerializers.unsignedSerializer ? SharingStarted.Companion.getLazily() : (SharingStarted) started;
        MutableState state = FlowFactory.of(initialValue);
        // The sharing body collects upstream into the state it is given.
        SuspendTransform collectInto = (shared, c) -> upstream.execute((value, next) -> {
            ((MutableState) shared).setValue(value);
            return Unit.INSTANCE;
        }, c);
        // Eager sharing is dispatched; the others start at once to subscribe to the count.
        CoroutineStart start = policy == SharingStarted.Companion.getEagerly() ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        CoroutineBuilders.launch(scope, null, start, new RealmCoroutineTask(policy, collectInto, state, initialValue, null), 1);
        return asReadOnly(state);
    }
}
