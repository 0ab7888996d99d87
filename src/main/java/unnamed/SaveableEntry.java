/*
 * Ties one keyed value to a KeyValueStore. registerValue reads the current value from
 * valueSupplier, a DispatchFunction6 built over this entry. If saver.contains rejects that value,
 * it throws IllegalArgumentException with a message chosen by the value's kind. Otherwise it
 * stores the handle that saver.getOrPut returns. onCreate and onResume call unregister on any held
 * handle, and onDestroy calls registerValue.
 */
package unnamed;

public final class SaveableEntry implements LifecycleObserver {
	public ValueConverter registry;
	public KeyValueStore saver;
	public String key;
	public Object value;
	public Object[] args;
	public final DispatchFunction6 valueSupplier;
	/**
	 * Null until registerValue succeeds; while it is set, registerValue goes to the DispatchHelper
	 * call instead of registering.
	 */
	public ByteBufferSource registration;

	public SaveableEntry(ValueConverter registry, KeyValueStore saver, String key, Object value, Object[] args) {
		this.registry = registry;
		this.saver = saver;
		this.key = key;
		this.value = value;
		this.args = args;
		this.valueSupplier = new DispatchFunction6(this, (byte) 27);
	}

	public final void registerValue() {
		KeyValueStore saver = this.saver;
		ByteBufferSource registration = this.registration;
		if (registration == null) {
			// With no store there is nothing to register, so the call does nothing.
			if (saver == null)
				return;

			DispatchFunction6 valueSupplier = this.valueSupplier;
			Object value = valueSupplier.invoke();
			// A null value skips the contains check and is still registered.
			if (value != null && !saver.contains(value)) {
				//                        ILLEGAL ARGUMENT EXCEPTIONS
				String message;
				// For a ValueProvider, the message depends on provide(). Any of the three built-in
				// ValuePolicies instances gets the Bundle-type message naming the held value; any
				// other policy gets the custom-policy message.
				if (value instanceof ValueProvider) {
					if ((((ValueProvider) value).provide() == ValuePolicies.neverEqualPolicy) || (((ValueProvider) value).provide() == ValuePolicies.structuralEqualityPolicy) || (((ValueProvider) value).provide() == ValuePolicies.referentialEqualityPolicy)) {
						Object stateValue = ((ValueProvider) value).getValue();
						// noinspection StringBufferReplaceableByString
						StringBuilder builder = new StringBuilder();
						builder.append("MutableState containing ").append(stateValue).append(" cannot be saved using the current ");
						builder.append("SaveableStateRegistry. The default implementation only supports types which can be stored ");
						builder.append("inside the Bundle. Please consider implementing a custom Saver for this class and pass it as ");
						builder.append("a stateSaver parameter to rememberSaveable().");
						message = builder.toString();
					} else {
						message = "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver";
					}
				} else {
					message = ErrorMessages.forUnsavableValue(value);
				}

				throw new IllegalArgumentException(message);
			}
			// The supplier, not the value read above, is passed to getOrPut together with key.
			this.registration = saver.getOrPut(this.key, valueSupplier);
			return;
		}

		// Reached only when a registration already exists; the helper is given that handle along
		// with the message fragments.
		DispatchHelper.throwIllegalArgumentConcat(registration, ") is not null", "entry(");
	}

	@Override
	public final void onCreate() {
		final ByteBufferSource registration = this.registration;
		if (registration != null) {
			registration.unregister();
		}
	}

	@Override
	public final void onResume() {
		final ByteBufferSource registration = this.registration;
		if (registration != null) {
			registration.unregister();
		}
	}

	@Override
	public final void onDestroy() {
		registerValue();
	}
}
