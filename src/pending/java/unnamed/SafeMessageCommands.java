package unnamed;

/**
 * Every call runs copyOnWrite, then casts the instance to MessageCommands and forwards to it.
 */
public final class SafeMessageCommands extends BaseCursor {
   public final void onContinue() {
      copyOnWrite();
      ((MessageCommands) this.instance).onContinue();
   }

   public final void onVolatile() {
      copyOnWrite();
      ((MessageCommands) this.instance).onVolatile();
   }

   public final void onProtected() {
      copyOnWrite();
      ((MessageCommands) this.instance).onProtected();
   }

   public final void onImplements() {
      copyOnWrite();
      ((MessageCommands) this.instance).onImplements();
   }

   public SafeMessageCommands(il9 message) {
      super(message);
   }
}
