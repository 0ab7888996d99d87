package unnamed;

public final class ClearStage extends BaseOpcode {
   /**
    * Shared instance. Executing any ClearStage only ends the group the writer is inside; other
    * arguments go unused.
    */
   public static final ClearStage DEFAULT = new ClearStage(0, 0, 3);

   public ClearStage(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(ProtoFieldReader reader, Recorder recorder, Mutation mutation, CompositionImpl composition, Tracker tracker) {
      mutation.next();
   }
}
