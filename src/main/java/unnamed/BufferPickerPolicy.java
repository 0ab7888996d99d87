/*
 * A subchannel picker whose pick returns PickOutcome.NONE for every kind value; the kind byte only
 * changes what toString prints.
 */
package unnamed;

public final class BufferPickerPolicy extends SubchannelPicker {
   public final byte kind;

   public BufferPickerPolicy(byte kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final PickOutcome pick(PickArguments request) {
      switch(this.kind) {
      case 0:
         return PickOutcome.NONE;
      default:
         return PickOutcome.NONE;
      }
   }

   @Override
   public final String toString() {
      // Kind 0 prints through ToStringHelper with the simple class name, and any other kind prints
      // a fixed label.
      switch(this.kind) {
      case 0:
         return (new ToStringHelper(BufferPickerPolicy.class.getSimpleName())).toString();
      default:
         return "BUFFER_PICKER";
      }
   }
}
