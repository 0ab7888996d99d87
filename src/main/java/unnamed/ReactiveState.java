/*
 * Base for a provided value whose default comes from a function wrapped in a LazyValueHolder. It
 * builds ProvidedValue requests, either from a plain value or from a callback. resolveState takes
 * such a request and the holder from an earlier pass, then reuses that holder when it still fits
 * or builds a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactiveState
{
    public final LazyValueHolder state;
    
    public ReactiveState(final Function0 function0) {
        this.state = new LazyValueHolder(function0);
    }
    
    /**
     * A dynamic holder is kept only for required values, and its state is given the new value. A
     * static holder is kept only when the value is not required, is nullable or non-null, and
     * equals the old one. A computed holder is kept only for the same validator. Otherwise a new
     * holder is built: dynamic if required, computed if there is a validator, static otherwise.
     */
    public final ValueSource2 resolveState(final ProvidedValue providedValue, final ValueSource2 state) {
        ValueSource2 resolved = null;
        if (state instanceof DynamicValueHolder) {
            if (providedValue.isRequired) {
                final DynamicValueHolder dynamicValueHolder = (DynamicValueHolder)state;
                resolved = dynamicValueHolder;
                dynamicValueHolder.state.setValue(providedValue.getValue());
            }
        }
        else if (state instanceof StaticValueHolder) {
            if ((providedValue.nullable || providedValue.value != null) && !providedValue.isRequired) {
                final Object value = providedValue.getValue();
                final StaticValueHolder constantValue = (StaticValueHolder)state;
                if (ComposeParcelUtils.nullSafeEquals(value, constantValue.value)) {
                    resolved = constantValue;
                }
            }
        }
        else if (state instanceof ComputedValueHolder) {
            final Function1 validator = providedValue.validator;
            final ComputedValueHolder computedValueHolder = (ComputedValueHolder)state;
            // This is an identity check, so an equal but distinct function object leads to a new
            // holder.
            if (validator == computedValueHolder.compute) {
                resolved = computedValueHolder;
            }
        }
        if (resolved != null) {
            return resolved;
        }
        if (providedValue.isRequired) {
            final ValuePolicies policy = providedValue.type;
            // The new state starts from providedValue.value itself, not getValue(), and uses
            // defaultPolicy when the request has none.
            return new DynamicValueHolder(new ParcelableMutableState(providedValue.value, policy == null ? ValuePolicies.defaultPolicy : policy));
        }
        final Function1 validator = providedValue.validator;
        if (validator != null) {
            return new ComputedValueHolder(validator);
        }
        return new StaticValueHolder(providedValue.getValue());
    }
    
    public final ProvidedValue createCallbackRequest(final Function1 function) {
        return new ProvidedValue((ReactiveState)this, (Object)null, false, (ValuePolicies)null, function, false);
    }
    
    public ProvidedValue createRequest(final Object o) {
        return new ProvidedValue((ReactiveState)this, o, o == null, (ValuePolicies)null, (Function1)null, true);
    }
    
    /**
     * Not final, so subclasses may return a different source.
     */
    public ValueSource2 getState() {
        return this.state;
    }
}
