/*
 * Holds a value supplied for a ReactiveState descriptor, together with its nullability,
 * ValuePolicies, validator function and required flag. isSet starts as true for every instance.
 * getValue yields null for a nullable entry, and otherwise yields the stored value or fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final ReactiveState descriptor;
    public final boolean nullable;
    public final ValuePolicies type;
    public final Function1 validator;
    public final boolean isRequired;
    public final Object value;
    public boolean isSet;
    public ProvidedValue(ReactiveState descriptor, Object value, boolean nullable, ValuePolicies type, Function1 validator, boolean isRequired) {
        this.descriptor = descriptor;
        this.nullable = nullable;
        this.type = type;
        this.validator = validator;
        this.isRequired = isRequired;
        this.value = value;
        this.isSet = true;
    }

    public final Object getValue() {
        // A nullable entry returns null even when a non-null value was stored.
        if (this.nullable) {
            return null;
        } else {
            Object value2 = this.value;
            if (value2 != null) {
                return value2;
            }
            // A non-nullable entry that holds null is an error: Checks.fail is called with a
            // message, and then a null-pointer failure is raised.
            Checks.fail("Unexpected form of a provided value");
            CheckFailures.throwNullPointer();
            return null;
        }
    }
}
