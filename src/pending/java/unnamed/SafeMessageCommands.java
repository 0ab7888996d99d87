package unnamed;

/**
 * Every call checks ensureOpen, then casts the delegate to MessageCommands and forwards to it.
 */
public final class SafeMessageCommands extends BaseCursor {
   public final void onContinue() {
      ensureOpen();
      ((MessageCommands) this.delegate).onContinue();
   }

   public final void onVolatile() {
      ensureOpen();
      ((MessageCommands) this.delegate).onVolatile();
   }

   public final void onProtected() {
      ensureOpen();
      ((MessageCommands) this.delegate).onProtected();
   }

   public final void onImplements() {
      ensureOpen();
      ((MessageCommands) this.delegate).onImplements();
   }

   public SafeMessageCommands(il9 message) {
      super(message);
   }
}
