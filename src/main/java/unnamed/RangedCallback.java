/*
 * Holds a start index, an end index and a one-argument Kotlin function, all final, and does
 * nothing else with them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangedCallback {
	public final int startIndex;

	public final int endIndex;

	public final Function1 transform;

	public RangedCallback(int startIndex, int endIndex, Function1 transform) {
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.transform = transform;
	}
}
