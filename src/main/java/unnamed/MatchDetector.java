/*
 * Runs bytes through model and keeps a verdict in state: result 1 sets 3, result 2 sets 2, both
 * end the scan, and a result 0 with addressIndex at least 2 adds one to count.
 */
package unnamed;

public final class MatchDetector extends BufferProcessor {
   public static final LexerTables defaults;
   public AddressIterator model;
   public int count;
   public int state;

   @Override
   public int process(byte[] bytes, int length) {
      AddressIterator model1 = this.model;
      int index = 0;

      while(index < length) {
         int result = model1.advance(bytes[index]);
         if (result == 1) {
            this.state = 3;
            break;
         }

         if (result == 2) {
            this.state = 2;
            break;
         }

         if (result == 0 && model1.addressIndex >= 2) {
            ++this.count;
         }

         ++index;
      }

      // Example: count 5 gives 1 - 0.99/32, about 0.969, enough to move state 1 to 2, while count
      // 4 gives about 0.938 and does not.
      if (this.state == 1 && this.getRatio() > 0.95F) {
         this.state = 2;
      }

      return this.state;
   }

   @Override
   public String getName() {
      return ProbeConstants.UTF_8_NAME;
   }

   @Override
   public float getRatio() {
      float probability;
      // 0.99 is halved once per count and subtracted from 1, so count 2 gives 0.7525; from count 6
      // on, the value stays fixed at 0.99.
      if (this.count < 6) {
         probability = 0.99F;

         for(int i = 0; i < this.count; ++i) {
            probability *= 0.5F;
         }

         probability = 1.0F - probability;
      } else {
         probability = 0.99F;
      }

      return probability;
   }

   @Override
   public void flush() {
      this.model.groupIndex = 0;
      this.count = 0;
      this.state = 1;
   }

   static {
      defaults = new LexerTables(new TypedHolder(LexerTables.NEXT_STATE), 16, new TypedHolder(LexerTables.CHAR_CLASS), LexerTables.RANGE_INDEX, ProbeConstants.UTF_8_NAME);
   }
}
