/*
 * Deferred call that computes a value through the host view's reader, from the input, the initial
 * value, the host's direction and the delay. It stores the result in the timer's value field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueComputation implements Function0 {
	public final DebounceTimer resultHolder;
	public final ComposeHostView engineHolder;
	public final jk3 input;
	public final long initialValue;
	public final long delay;
	
	public ValueComputation(DebounceTimer debounceTimer, ComposeHostView engineHolder, jk3 input, long initialValue, long delay) {
		this.resultHolder = debounceTimer;
		this.engineHolder = engineHolder;
		this.input = input;
		this.initialValue = initialValue;
		this.delay = delay;
	}
	
	@Override
	public final Object invoke() {
		ComposeHostView host = this.engineHolder;
		long computed = host.reader.compute(this.input, this.initialValue, host.direction, this.delay);
		// The result is written to the holder rather than returned; invoke always yields Unit.
		this.resultHolder.value = computed;
		return Unit.INSTANCE;
	}
}
