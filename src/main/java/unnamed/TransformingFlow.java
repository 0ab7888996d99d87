/*
 * Collects the upstream flow through a FlowCollectorAdapter built from this flow, the downstream
 * collector and a per-call holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransformingFlow implements SuspendingAction {
  public final SuspendingAction upstream;
	public final Function2        transform;

	public TransformingFlow(SuspendingAction upstream, Function2 transform) {
		super();
		this.upstream  = upstream;
		this.transform = transform;
	}

	@Override
	public final Object execute(SuspendTransform collector, Continuation3 continuation) {
		ValueHolder7 cachedEvent = new ValueHolder7();
		// Each call starts with its own holder seeded with the null-state marker, so separate
		// collections share nothing.
		cachedEvent.value = StateConstants.nullState;
		FlowCollectorAdapter collectorWrapper = new FlowCollectorAdapter(this, cachedEvent, collector);
		Object result = this.upstream.execute(collectorWrapper, continuation);
		// The suspension marker is passed back as is; any other result becomes Unit.
		return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
