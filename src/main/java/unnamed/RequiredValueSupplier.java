/*
 * Reads a ColorSpace from a SettableValue on demand, with the kind byte choosing whether a null is
 * allowed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequiredValueSupplier implements Function0 {
	public final byte kind;
	public final SettableValue source;

	public RequiredValueSupplier(SettableValue source, byte kind) {
		super();
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			// Any kind other than 0, 1 or 2 returns the value unchecked, so it may be null.
			default: {
				return (ColorSpace)this.source.getValue();
			}
			case 1: {
				ColorSpace value = (ColorSpace)this.source.getValue();
				if (value == null) {
					Preconditions3.illegalState("Required value was null.");
					CheckFailures.throwNullPointer();
				}
				return value;
			}
			case 2: {
				ColorSpace value = (ColorSpace)this.source.getValue();
				if (value == null) {
					Preconditions3.illegalState("Required value was null.");
					CheckFailures.throwNullPointer();
				}
				return value;
			}
			// Kind 0 falls through to the checked read after the switch and so behaves like kinds
			// 1 and 2: a null value reaches illegalState and throwNullPointer.
			case 0:
		}
		ColorSpace value = (ColorSpace)this.source.getValue();
		if (value == null) {
			Preconditions3.illegalState("Required value was null.");
			CheckFailures.throwNullPointer();
		}
		return value;
	}
}
