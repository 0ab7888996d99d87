/*
 * Produces a future whose value comes from applying a mapper to another future's result. create
 * registers a BoundRequest as a listener on the input. When run is called after the input
 * completes, it reads the finished input, applies doTransform, and passes the outcome to
 * setResult, which makes this future follow the future the mapper returned. run, afterDone and
 * pendingToString share inputFuture and function, and both are cleared once used, so a second run,
 * or a run after completion, returns without doing any work.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class AbstractTransformFuture extends CancellableFuture implements Runnable {
   public static final int INIT_MARKER;
   public ListenableFuture inputFuture;
   public Object function;

   public AbstractTransformFuture(ListenableFuture inputFuture, Object function) {
      // getClass() acts as a null check: a null input throws NullPointerException here.
      inputFuture.getClass();
      this.inputFuture = inputFuture;
      this.function = function;
   }

   public static BoundRequest create(ListenableFuture input, ValueMapper2 mapper, Executor executor) {
      // The executor gets the same null check before any listener is registered.
      executor.getClass();
      BoundRequest request = new BoundRequest(input, mapper);
      input.addListener(request, BaseHost.wrap(executor, request));
      return request;
   }

   @Override
   public final String pendingToString() {
      ListenableFuture input = this.inputFuture;
      Object currentFunction = this.function;
      String superString = super.pendingToString();
      String prefix = "";
      if (input != null) {
         StringBuilder inputBuilder = new StringBuilder();
         inputBuilder.append("inputFuture=[");
         inputBuilder.append(input);
         inputBuilder.append("], ");
         prefix = inputBuilder.toString();
      }

      if (currentFunction != null) {
         StringBuilder functionBuilder = new StringBuilder(prefix);
         functionBuilder.append("function=[");
         functionBuilder.append(currentFunction);
         functionBuilder.append("]");
         return functionBuilder.toString();
      } else {
         // With no function left, the text is the prefix plus the parent's text; for example,
         // input null and parent text "x" gives "x", and a null parent text yields null.
         return superString != null ? prefix.concat(superString) : null;
      }
   }

   @Override
   public final void afterDone() {
      Future input = this.inputFuture;
      // If the input is still held and the final state is an Outcome3, cancellation is passed on
      // to the input with this future's interrupt setting; both references are then dropped so
      // later run calls return early.
      if (input != null & this.state instanceof Outcome3) {
         input.cancel(this.mayInterruptOnCancel());
      }

      this.inputFuture = null;
      this.function = null;
   }

   public Object doTransform(Object function, Object input) {
      ValueMapper2 mapper = (ValueMapper2) function;
      ListenableFuture output = mapper.apply(input);
      CoreUtils.requireNonNull(output, mapper, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
      return output;
   }

   @Override
   public final void run() {
      ListenableFuture input = this.inputFuture;
      Object currentFunction = this.function;
      if (this.state instanceof Outcome3 | input == null | currentFunction == null) {
         return;
      }

      // Cleared before the transform so that afterDone no longer cancels an input that has already
      // finished.
      this.inputFuture = null;
      if (input.isCancelled()) {
         this.setFuture(input);
      } else {
         Object value;
         try {
            value = ActionDispatcher6.awaitFuture(input);
         } catch (CancellationException e) {
            this.cancel(false);
            return;
         } catch (ExecutionException e) {
            this.setException(e.getCause());
            return;
         } catch (RuntimeException e) {
            this.setException(e);
            return;
         } catch (Error e) {
            this.setException(e);
            return;
         }

         Object result;
         try {
            result = this.doTransform(currentFunction, value);
         } catch (Throwable e) {
            try {
               if (e instanceof InterruptedException) {
                  Thread.currentThread().interrupt();
               }

               this.setException(e);
            } finally {
               this.function = null;
            }

            return;
         }

         this.function = null;
         this.setResult(result);
      }
   }

   public void setResult(Object result) {
      this.setFuture((ListenableFuture) result);
   }

   static {
      INIT_MARKER = 0;
   }
}
