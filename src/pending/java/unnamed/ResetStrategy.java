package unnamed;

public final class ResetStrategy extends BaseOpcode {
   public static final ResetStrategy INSTANCE = new ResetStrategy(0, 0, 3);

   @Override
   public final void resetState(final ProtoFieldReader watcher, final Recorder marshaller, final Mutation state, final CompositionImpl root, final Tracker observer) {
      // Reset is not allowed while an insert is pending (pending != 0).
      if (state.pending != 0) {
         Checks.fail("Cannot reset when inserting");
      }

      state.clear();
      state.flags = 0;
      // length is computed from end() only after clear() has run.
      state.length = state.end() - state.startOffset;
      state.depth = 0;
      state.marker = 0;
      state.index = 0;
   }

   public ResetStrategy(final int first, final int second, final int third) {
      super(first, second, third);
   }
}
