/*
 * Stores the value it is given in the shared holder, then throws AbortFlowException carrying this
 * collector, so transform never returns normally and collection stops after that value.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class AbortingCollector implements SuspendTransform {
  public final ValueHolder7 holder;
  public final byte mode;

  public AbortingCollector(ValueHolder7 holder, byte mode) {
    this.mode = mode;
    this.holder = holder;
  }

  public final Object transform(Object value, Continuation3 continuation) {
    switch (this.mode) {
      case 0:
        this.holder.value = value;
        throw new AbortFlowException(this);
      default:
        this.holder.value = value;
        throw new AbortFlowException(this);
    }
  }
}
