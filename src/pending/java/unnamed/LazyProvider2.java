/*
 * Function0 whose classId picks its result: 0 reads the owner's lazyValue, and any other value
 * calls owner.compute().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider2 implements Function0 {

	public final byte classId;
	public final ComposeContentHolder owner;

	public LazyProvider2(ComposeContentHolder composeContentHolder, byte b) {
		this.classId = b;
		this.owner = composeContentHolder;
	}

	@Override
	public final Object invoke() {
		switch (classId) {
			case 0:
				return owner.lazyValue.getValue();
			default:
				return owner.compute();
		}
	}
}
