/*
 * AutoCloseable base that holds a scheduler scope, a RealmTransport state and an attachment;
 * close() only calls onClose, which is empty here so subclasses can override it.
 */
package unnamed;

public abstract class ClosableResource2 implements AutoCloseable {
   public final RealmTransport state;
   public final Scheduler2 scope;
   public Object attachment;

   public ClosableResource2(Scheduler2 scope, long timeout) {
      this.scope = scope;
      this.state = new RealmTransport((byte) 28);
   }

   public void onClose() {
   }

   @Override
   public final void close() {
      this.onClose();
   }
}
