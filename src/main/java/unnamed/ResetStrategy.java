/*
 * Singleton opcode whose resetState moves a Mutation's cursor back to the start: group and both
 * slot fields go to zero and endIndex to the full size, unless an insert is open.
 */
package unnamed;

public final class ResetStrategy extends BaseOpcode {
   public static final ResetStrategy INSTANCE = new ResetStrategy(0, 0, 3);

   @Override
   public final void resetState(final ProtoFieldReader watcher, final Recorder marshaller, final Mutation state, final CompositionImpl root, final Tracker observer) {
      // Reset is not allowed while an insert is open (insertCount != 0).
      if (state.insertCount != 0) {
         Checks.fail("Cannot reset when inserting");
      }

      state.currentGroup = 0;
      state.endIndex = state.size();
      state.currentSlot = 0;
      state.currentSlotEnd = 0;
   }

   public ResetStrategy(final int first, final int second, final int third) {
      super(first, second, third);
   }
}
