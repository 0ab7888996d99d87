/*
 * create builds a fresh copy bound to each completion, and invoke runs that copy's invokeSuspend
 * at once with Unit, so the body completes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Suspend lambda that converts the input and publishes the result to both of the owner's states.
public final class StateUpdateCoroutine extends LambdaContinuation implements Function1 {
  public final FlowOps owner;
  public final Object input;

  public StateUpdateCoroutine(FlowOps owner, Object input, Continuation3 continuation) {
    super(1, continuation);
    this.owner = owner;
    this.input = input;
  }

  @Override
  public final Continuation3 create(Continuation3 completion) {
    return new StateUpdateCoroutine(owner, input, completion);
  }

  @Override
  public final Object invoke(Object continuation) {
    return ((StateUpdateCoroutine) create((Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed result is rethrown before the owner is touched.
    ResultUtils.throwOnFailure(obj);
    FlowOps owner = this.owner;
    // prepare runs before convert, and the converted value is then written first to the animation
    // state and then to the plain state.
    owner.prepare();
    Object value = owner.convert(input);
    owner.animationState.value.setValue(value);
    owner.state.setValue(value);
    return Unit.INSTANCE;
  }
}
