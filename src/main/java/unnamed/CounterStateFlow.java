/*
 * Keeps an integer counter in a shared flow that replays its latest value. getValue and
 * incrementLast read that value straight from the ring buffer while holding the flow's lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class CounterStateFlow extends BufferedSharedFlow implements ReadableState {
    public CounterStateFlow(int initialValue) {
			super(1, Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
			this.emitValue(initialValue);
    }

		public final void incrementLast(int value) {
    	synchronized (this) {
    		Object[] buffer = this.buffer;
    		// The slot reduces to head + bufferSize - 1, masked by length - 1: head 6, bufferSize
    		// 1 and eight slots give 6 & 7 = 6.
    		buffer.getClass();
    		// Slot of the most recently emitted value.
    		Object value1 = buffer[(int)(this.replayIndex + (int)(this.getHead() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1];
    		this.emitValue(((Number)value1).intValue() + value);
			}
    }

		/// `value` is `synchronized`.
		@Override
		public final Object getValue() {
    	synchronized (this) {
    		Object[] buffer = this.buffer;
    		buffer.getClass();
    		Object value1 = buffer[(int)(this.replayIndex + (int)(this.getHead() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1];
    		return ((Number)value1).intValue();
			}
    }
}
