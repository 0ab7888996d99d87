/*
 * Visits a callback by wrapping it in a ResultCallbackWrapper with tag 2 and dispatching that
 * wrapper through the held OperationDispatcher.
 */
package unnamed;

public final class DelegatingVisitor extends BaseVisitor {
   public final OperationDispatcher visitor;

   public DelegatingVisitor(OperationDispatcher visitor) {
      this.visitor = visitor;
   }

   @Override
   public final void visit(ResultCallback10 callback) {
      ResultCallbackWrapper wrapper = new ResultCallbackWrapper(callback, (byte) 2);
      this.visitor.dispatch(wrapper);
   }
}
