/*
 * Reusable token for a doctype. Four TaskDispatcher buffers gather the name, public identifier,
 * system identifier and data, alongside a pending string and two flags. reset returns every piece
 * to its empty state so one instance can be refilled, and toString renders only the name.
 */
package unnamed;

public final class Doctype extends TypedCursor {
   public final TaskDispatcher name;
   public String pendingText;
   public final TaskDispatcher publicIdentifier;
   public final TaskDispatcher systemIdentifier;
   public final TaskDispatcher data;
   public boolean forceQuirks;
   public boolean selfClosing;

   public Doctype() {
      super(1);
      this.name = new TaskDispatcher((byte)7);
      this.publicIdentifier = new TaskDispatcher((byte)7);
      this.systemIdentifier = new TaskDispatcher((byte)7);
      this.data = new TaskDispatcher((byte)7);
   }

   @Override
   public final void reset() {
      // Both inherited markers go to -1 together with clearing every buffer, the pending text and
      // both flags, so nothing from a previous use carries into the next.
      this.position = -1;
      this.anchor = -1;
      this.name.resetBuilder();
      this.pendingText = null;
      this.publicIdentifier.resetBuilder();
      this.systemIdentifier.resetBuilder();
      this.data.resetBuilder();
      this.forceQuirks = false;
      this.selfClosing = false;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Identifiers and flags are left out, so a name of html gives "<!doctype html>".
      builder.append("<!doctype ");
      builder.append(this.name.toStringValue());
      builder.append('>');
      return builder.toString();
   }
}
