/*
 * A Function0 whose result depends on variant: 0 builds a SetterValueParameter for the owner's
 * property, and any other value asks Preconditions2 for a field caller with false as its flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInvoker implements Function0 {
	public final byte variant;
	public final PropertySetter owner;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		byte b = this.variant;
		PropertySetter propertySetter = this.owner;
		switch (b) {
			case 0:
				return new SetterValueParameter(propertySetter.property);
			default:
				return Preconditions2.createFieldCaller(propertySetter, false);
		}
	}

	public LazyInvoker(PropertySetter propertySetter, byte b) {
		this.variant = b;
		this.owner = propertySetter;
	}
}
