/*
 * Measures its child, then asks compute for new anchors and a target, based on the measured size
 * and the constraints. This step is skipped only when the factory is dirty and a change was
 * already recorded. When the anchors differ, it publishes them. If the drag mutex lock is free, it
 * moves the swipe state to the target's position; otherwise it only records the target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

public final class ValueStoreNode extends ModifierNode implements IntrinsicMeasureBlock {
	public SwipeAnchorState state;

	public Function2 compute;

	public Orientation scheduler;
	public boolean changed;

	@Override
	public final void onDetach() {
		this.changed = false;
	}

	@Override
	public final MutableStateHolder measure(ElementFactory tileFactory, ValueAccessor staticBlock, long constraints) {
		AbstractPackedLayout layout = staticBlock.toSize(constraints);
		if (!tileFactory.isDirty() || !this.changed) {
			// width in the high 32 bits, height in the low 32 bits
			Pair2 next = (Pair2) this.compute.invoke(new PackedSize2(((long) layout.width << 32) | (layout.height & 0xffffffffL)), new PackedConstraints(constraints));
			SwipeAnchorState state = this.state;
			AnchorMap newAnchors = (AnchorMap) next.first;
			Object newTarget = next.second;
			if (!ComposeParcelUtils.nullSafeEquals(state.getAnchors(), newAnchors)) {
				((ParcelableMutableState) state.anchorsState).setValue(newAnchors);
				MutatorMutex mutex = (MutatorMutex) state.dragMutex;
				Mutex lock = mutex.cancellationSignal;
				// When the lock is already held, the offset and current value are left untouched,
				// and only the target value is set below.
				boolean holdsLock = lock.tryLock(null);

				if (holdsLock) {
					try {
						DragScope dragDelegate = (DragScope) state.dragScope;
						float newOffset = state.getAnchors().positionOf(newTarget);
						// A NaN position means the target has no anchor, so no drag is made, but
						// the current value is still set.
						if (!Float.isNaN(newOffset)) {
							dragDelegate.dragTo(newOffset, 0.0f);
							state.setTargetValue(null);
						}

						state.setCurrentValue(newTarget);
						Unit unit = Unit.INSTANCE;
					} finally {
						lock.unlock(null);
					}
				}

				if (!holdsLock) {
					state.setTargetValue(newTarget);
				}
			}
		}

		// Once true, changed stays true until onDetach resets it, because it is ORed with the
		// dirty state.
		this.changed = tileFactory.isDirty() || this.changed;
		int width = layout.width;
		int height = layout.height;

		ActionInvoker4 invoker4 = new ActionInvoker4(tileFactory, this, layout, (byte) 2);
		return tileFactory.create(width, height, EmptyMaps.EMPTY, invoker4);
	}
}
