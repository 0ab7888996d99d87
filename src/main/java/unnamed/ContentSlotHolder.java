/*
 * Keeps composable slot lambdas in an observable snapshot list and renders them in insertion order
 * under one restart group. addSlot wraps each Function2 in SlotContent and appends it. Content
 * invokes every stored slot with the same colors and composer, and the recorded restart scope
 * reruns Content through JournalLambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentSlotHolder {

	/** The menu's divider slot (ActionDispatcher5 kind 0). */
	public static final ComposableLambdaImpl divider = new ComposableLambdaImpl(-1459441466, false, new ActionDispatcher5((byte) 0));

	public final SnapshotStateList slots;


	public ContentSlotHolder() {
		this.slots = new SnapshotStateList();
	}


	public final void Content(ContextMenuColors contextMenuColors, Composer composer, int changed) {
		composer.startRestartGroup(-798501095);
		// Each parameter writes its own changed field: colors writes 4 when changed and 2 when
		// not, and this writes 32 or 16. A masked value of 18, as in 2|16, means both are known
		// unchanged, so the body is skipped unless bit 0 forces it.
		int flags = (composer.changed(contextMenuColors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
		if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			// size is read once, so a slot added during this pass is drawn on a later
			// recomposition.
			for (int index = 0, size = slots.size(); index < size; ++index) {
				((Function3) slots.get(index)).invoke(contextMenuColors, composer, (flags & 14));
			}
		} else {
			composer.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope p = composer.endRestartGroup();
		if (p != null) {
			final int argDirty = changed;
			p.updateScope(new JournalLambda((byte) 1, argDirty, this, contextMenuColors));
		}
	}


	public static void addSlot(final ContentSlotHolder p, Function2 slot, ComposableLambdaImpl key, Function0 viewState, int changed) {
		// Bit 8 of changed marks the key as defaulted, so the passed key is replaced with null.
		if ((changed & 8) != 0) {
			key = null;
		}

		final SnapshotStateList slots = p.slots;
		final Function3 content = new SlotContent(slot, p, key, viewState);

		slots.add(new ComposableLambdaImpl(-1789283891, true, content));
	}
}
