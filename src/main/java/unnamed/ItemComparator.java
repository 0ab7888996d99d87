/*
 * Orders ScriptValues with every UndefinedValue after all defined ones and equal to each other.
 * Defined values compare by asString text unless a sorter is set, which is then called with the
 * context and the pair.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ItemComparator implements Comparator {
	public final ScriptObject sorter;
	public final KeysetPrimitiveIds context;

	public ItemComparator(ScriptObject sorter, KeysetPrimitiveIds context) {
		this.sorter = sorter;
		this.context = context;
	}

	@Override
	public final int compare(Object first, Object second) {
		ScriptValue left = (ScriptValue) first;
		ScriptValue right = (ScriptValue) second;
		if (left instanceof UndefinedValue) {
			if (!(right instanceof UndefinedValue)) {
				return 1;
			}
			return 0;
		}
		if (right instanceof UndefinedValue) {
			return -1;
		}
		ScriptObject sorter = this.sorter;
		if (sorter == null) {
			return left.asString().compareTo(right.asString());
		}
		List list = Arrays.asList(new ScriptValue[]{left, right});
		// Only the sign is kept: 3.7 gives 1, -0.2 gives -1, and NaN gives 0.
		return (int) Math.signum(sorter.call(this.context, list).asNumber());
	}
}
