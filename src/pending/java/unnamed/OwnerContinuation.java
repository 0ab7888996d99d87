package unnamed;

public final class OwnerContinuation extends InterceptedContinuation2 {
     public Object result;
     public int suspendState;
     public final SuspendCallBridge owner;

     public OwnerContinuation(final SuspendCallBridge owner, final Continuation3 $completion) {
          super($completion);
          this.owner = owner;
     }

     @Override
     public final Object invokeSuspend(final Object result) {
          this.result = result;
          // Setting the top bit marks this as a resumption. execute then continues from the saved
          // state instead of starting afresh.
          this.suspendState |= -1 << 31;
          return this.owner.execute(null, this);
     }
}
