/*
 * Describes the setter of a LazyFieldAccessor property. Invoking it sets the property and returns
 * Unit, and its name, parameters and context receivers come from the property plus a lazily built
 * value parameter. Equality and the hash follow the wrapped property, so setters over equal
 * properties are equal.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class PropertySetter extends PropertyAccessorDescriptor2 implements TransformFunction2, CombinedListener2 {

	/**
	 * PUBLICATION mode may compute the value on several threads at once but publishes only one
	 * result. The byte argument is the only difference between this lazy and dispatchReceiver's.
	 */
	public final Lazy valueParameter =
			LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterLazyValue(this, (byte) 0));

	public final Lazy dispatchReceiver = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterLazyValue(this, (byte) 1));
	public final LazyFieldAccessor property;

	public PropertySetter(LazyFieldAccessor property) {
		this.property = property;
	}

	@Override
	public FieldProperty getPropertyDescriptor() {
		return property;
	}

	@Override
	public Object invoke(Object args) {
		property.set(args);
		return Unit.INSTANCE;
	}

	@Override
	public List getContextReceivers() {
		// The value parameter is appended after the property's own context receivers, in the same
		// way getParameters appends it.
		return CollectionUtils.combine(property.getContextReceivers(), valueParameter.getValue());
	}

	@Override
	public InvocableMember getDispatchReceiver() {
		return (InvocableMember) dispatchReceiver.getValue();
	}

	@Override
	public String getName() {
		// A property named x gives the name <set-x>.
		return "<set-" + property.getName() + ">";
	}

	@Override
	public List getParameters() {
		return CollectionUtils.combine(property.getParameters(), valueParameter.getValue());
	}

	@Override
	public ListHolder2 getReturnType() {
		return BuiltinTypes.unitClassInfo;
	}

	@Override
	public ClassifierType build() {
		return property;
	}

	@Override
	public int hashCode() {
		return property.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof PropertySetter &&
		       ComposeParcelUtils.nullSafeEquals(this.property, ((PropertySetter) other).property);
	}

	@Override
	public String toString() {
		return "setter of " + property;
	}
}
