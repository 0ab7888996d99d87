/*
 * Runs a two-argument block once as a restricted coroutine, calling it with the stored receiver
 * and this object as its continuation, and returns the value it is later resumed with.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class BuilderContinuation extends RestrictedContinuation
{
  public final Function2 block;
  public final Continuation3 receiver;
  public byte state;

  public BuilderContinuation(Continuation3 completion, Continuation3 ctx, Function2 block)
  {
    super(completion);
    this.block = block;
    receiver = ctx;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    // State goes from 0 to 1 on start and from 1 to 2 on resume. A call in any other state fails.
    byte state = this.state;
    if (state != 0)
    {
      if (state == 1)
      {
        this.state = 2;
        ResultUtils.checkResult(result);
        return result;
      }
      Preconditions.fail("This coroutine had already completed");
      return null;
    }
    this.state = 1;
    ResultUtils.checkResult(result);
    Function2 block = this.block;
    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
    return block.invoke(receiver, this);
  }
}
