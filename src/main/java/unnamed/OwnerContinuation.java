/*
 * Resumable continuation that stores the resumed result and re-enters whichever owner it was built
 * for; exactly one of owner and servicesOwner is set, depending on the constructor used.
 */
package unnamed;

/**
 * Continuation of SuspendCallBridge.execute, or, when built with a PlayServicesHolder, of
 * PlayServicesHolder.fetchService (that form keeps its state in label and pendingState).
 */
public final class OwnerContinuation extends InterceptedContinuation2 {
     public Object result;
     public int suspendState;
     public final SuspendCallBridge owner;
     public int label;
     public Object pendingState;
     public final PlayServicesHolder servicesOwner;

     public OwnerContinuation(final SuspendCallBridge owner, final Continuation3 $completion) {
          super($completion);
          this.owner = owner;
          this.servicesOwner = null;
     }

     public OwnerContinuation(final PlayServicesHolder owner, final InterceptedContinuation2 completion) {
          super(completion);
          this.servicesOwner = owner;
          this.owner = null;
     }

     /**
      * servicesOwner is checked first; each branch sets the sign bit of its own state field before
      * re-entry, the pattern coroutine state machines use to tell a resumption from a fresh call,
      * and owner.execute receives null for its first argument.
      */
     @Override
     public final Object invokeSuspend(final Object result) {
          this.result = result;
          if (this.servicesOwner != null) {
               label |= Integer.MIN_VALUE;
               return this.servicesOwner.fetchService(this);
          }
          this.suspendState |= -1 << 31;
          return this.owner.execute(null, this);
     }
}
