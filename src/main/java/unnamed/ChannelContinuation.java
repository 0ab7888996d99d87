/*
 * Keeps the suspended state of a receive call on the owning holder; resuming stores the result,
 * marks label and calls receive again with this same object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ChannelContinuation extends InterceptedContinuation2 {
   public Object result;
   public int label;
   public ChannelHolder2 channel;
   public Mutex buffer;
   public final ChannelHolder2 owner;

   public ChannelContinuation(ChannelHolder2 receiver, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = receiver;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets only the sign bit, so the lower bits of label survive for receive to read.
      this.label |= Integer.MIN_VALUE;
      return this.owner.receive(this);
   }
}
