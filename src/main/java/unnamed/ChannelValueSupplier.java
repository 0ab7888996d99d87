/*
 * Returns the owner's state as a float each time it is invoked: kind 0 reads animatedValue, and
 * any other kind reads upperBound.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChannelValueSupplier implements Function0<Object> {
  public final byte kind;
  public final ScrollbarLayout owner;

  public ChannelValueSupplier(ScrollbarLayout owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }
  @Override
  public final Object invoke() {
    return (float)(kind == 0 ? owner.state.animatedValue.get() : owner.state.upperBound.get());
  }
}
