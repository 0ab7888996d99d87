/*
 * Shared opcode whose apply visits the data of the mutation's current group with a dispatcher over
 * the composition, then removes that group.
 */
package unnamed;

public final class StaticInitRule extends BaseOpcode {
   public static final StaticInitRule INSTANCE = new StaticInitRule(0, 0, 3);

   @Override
   public final void apply(ProtoFieldReader reader, Recorder recorder, Mutation mutative, CompositionImpl mutable, Tracker semantics) {
      // Data is visited before removeGroup, while the group still exists.
      mutative.forAllData(mutative.currentGroup, new LambdaDispatcher(mutable, (byte) 6));
      mutative.removeGroup();
   }

   public StaticInitRule(int first, int second, int third) {
      super(first, second, third);
   }
}
