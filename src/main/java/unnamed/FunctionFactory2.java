/*
 * Creates ProvidedValue requests whose settings depend on the byte type: type 0 passes
 * ValuePolicies.defaultPolicy and true, any other type passes null and false, and in both cases
 * the third argument is true exactly when the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionFactory2 extends ReactiveState {
  public final byte type;

  public FunctionFactory2(
          Function0 onError,
          byte type) {
    super(onError);
    this.type = type;
  }

  @Override
  public final ProvidedValue createRequest(Object value) {
    switch (type) {
      case 0:
        return new ProvidedValue(this, value,
            value == null,
                ValuePolicies.defaultPolicy,
                null,
            true);
      default:
        return new ProvidedValue(this, value,
            value == null,
                null,
                null,
            false);
    }
  }
}
