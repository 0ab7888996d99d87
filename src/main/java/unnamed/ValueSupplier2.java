/*
 * A Function0 that returns the SuppliedValue given at construction on every call; the switch has
 * only a default branch, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
    public final byte kind;
    public final SuppliedValue value;

    public ValueSupplier2(SuppliedValue suppliedValue, byte b) {
        this.kind = b;
        this.value = suppliedValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return this.value;
        }
    }
}
