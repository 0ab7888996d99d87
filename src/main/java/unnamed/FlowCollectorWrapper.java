/*
 * A ChannelFlow that draws its items from one upstream action. produceImpl feeds the upstream into
 * the producer scope through a SuspendAdapter. collect first tries, when capacity is -3, to run
 * the upstream straight into the collector without a channel, and otherwise defers to
 * ChannelFlow.collect. Every path returns COROUTINE_SUSPENDED unchanged and maps any finished
 * result to Unit.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public abstract class FlowCollectorWrapper extends ChannelFlow {
   public final SuspendingAction upstream;

   public FlowCollectorWrapper(SuspendingAction upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.upstream = upstream;
   }

   public Object emitUpstream(SuspendTransform collector, Continuation3 $completion) {
      Object result = this.upstream.execute(collector, $completion);
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object produceImpl(JobDeferred scope, Continuation3 $completion) {
      Object result = this.emitUpstream(new SuspendAdapter(scope), $completion);
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object collect(SuspendTransform collector, Continuation3 $completion) {
      // The shortcuts below are tried only when capacity is -3. Every other case goes through
      // super.collect.
      if (this.capacity == -3) {
         CoroutineContext collectContext = $completion.getContext();
         Boolean initial = Boolean.FALSE;
         ContextLambdas operation = new ContextLambdas((byte) 10);
         CoroutineContext flowContext = this.context;
         CoroutineContext newContext;
         // The fold over the flow context, using ContextLambdas mode 10 and starting from false,
         // decides how the contexts merge: false gives a plain collectContext.plus(flowContext),
         // while true defers to ParcelReader2.newContext.
         if (!(Boolean) flowContext.fold(initial, operation)) {
            newContext = collectContext.plus(flowContext);
         } else {
            newContext = ParcelReader2.newContext(collectContext, flowContext, false);
         }

         // Same context as the collector: emit directly.
         if (CoroutineUtils.nullSafeEquals(newContext, collectContext)) {
            Object result = this.emitUpstream(collector, $completion);
            return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }

         // If the merged context differs but its MODE_DEFAULT element equals the collector's, the
         // upstream runs in the merged context through UndispatchedContext, with the collector
         // wrapped together with the caller's own context.
         BitmapConverter key = BitmapConverter.MODE_DEFAULT;
         if (CoroutineUtils.nullSafeEquals(newContext.get(key), collectContext.get(key))) {
            Object result = UndispatchedContext.runInContext(newContext, UndispatchedContext.wrapCollector(collector, $completion.getContext()), new UriCoroutine(this, null, (byte) 7), $completion);
            return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
      }

      Object result = super.collect(collector, $completion);
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final String toString() {
      // Prints the upstream, an arrow, then the ChannelFlow description.
      return this.upstream + " -> " + super.toString();
   }
}
