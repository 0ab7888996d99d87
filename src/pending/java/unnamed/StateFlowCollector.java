/*
 * Reacts to a focus change on a legacy text state. It records the new focus and starts or resets
 * collection. On gaining focus it launches a coroutine when a layout exists; on losing focus it
 * clears the sink.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateFlowCollector implements Function1 {
    public final LegacyTextState stateHolder;
    public final boolean shouldCollect;
    public final Chain scopeJob;
    public final Interval2 collector;
    public final Handle flowState;
    public final IndexMapper handler;
    public final GestureAction sink;
    public final HasSupertype dispatcherContext;
    public final ListenerDispatcher flowScope;

    public StateFlowCollector(LegacyTextState legacyTextState, boolean z, Chain chain, Interval2 interval2, Handle handle, IndexMapper indexMapper, GestureAction gestureAction, HasSupertype hasSupertype, ListenerDispatcher listenerDispatcher) {
        this.stateHolder = legacyTextState;
        this.shouldCollect = z;
        this.scopeJob = chain;
        this.collector = interval2;
        this.flowState = handle;
        this.handler = indexMapper;
        this.sink = gestureAction;
        this.dispatcherContext = hasSupertype;
        this.flowScope = listenerDispatcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BooleanUpdate booleanUpdate = (BooleanUpdate) obj;
        LegacyTextState legacyTextState = this.stateHolder;
        // An update equal to the current focus does nothing, so repeated events cause no work.
        if (legacyTextState.hasFocus() == booleanUpdate.getValue()) {
            return Unit.INSTANCE;
        }
        boolean value = booleanUpdate.getValue();
        legacyTextState.isFocused.setValue(value);
        // Focus is read back after it is set. Collection runs only while focused and when
        // shouldCollect is true; otherwise the state is reset.
        boolean pointMapper = legacyTextState.hasFocus();
        Interval2 interval2 = this.collector;
        IndexMapper indexMapper = this.handler;
        if (!pointMapper || !this.shouldCollect) {
            Builder2.reset(legacyTextState);
        } else {
            Builder2.collectInto(this.scopeJob, legacyTextState, interval2, this.flowState, indexMapper);
        }
        if (booleanUpdate.getValue()) {
            PointMapper pointMapper2 = legacyTextState.getLayoutResult();
            if (pointMapper2 != null) {
                ListenerDispatcher listenerDispatcher = this.flowScope;
                // Mask 3 sets both bits, so the null context and start give way to an empty
                // context and DEFAULT start.
                CoroutineBuilders.launch(this.dispatcherContext, null, null, new StateMachineCoroutine(listenerDispatcher, interval2, legacyTextState, pointMapper2, indexMapper, null, (byte) 2), 3);
            }
        }
        if (!booleanUpdate.getValue()) {
            // Losing focus clears the sink, passing null.
            this.sink.clear(null);
        }
        return Unit.INSTANCE;
    }
}
