/*
 * A builder started from the default LimitsMessage instance, with no other setup.
 */
package unnamed;

public final class EmptyWrapper extends MessageBuilder12 {
   public EmptyWrapper() {
      super(LimitsMessage.getDefaultInstance());
   }
}
