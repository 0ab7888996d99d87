package unnamed;

import java.util.Arrays;

/**
 * Walks the instruction graph from a start index, recording every reached
 * terminal instruction in a {@link ThreadQueue} together with a copy of the
 * current positions, and keeps a pool of free {@link Branch} instances for reuse.
 */
public final class StateMachineWalker {
   public final CodedReader config;

   public final MatchEngine owner;
   public final ThreadQueue secondaryQueue;

   public final ThreadQueue primaryQueue;
   public int[] seen;
   public int prefixLength;
   public Branch[] entryPool;
   public int freeCount;
   public boolean changed;

   /**
    * seen always has at least 2 slots. Newly allocated branches size their captures arrays from
    * it.
    */
   public StateMachineWalker(final MatchEngine owner) {
      super();
      this.entryPool = new Branch[10];
      this.config = owner.config;
      this.owner = owner;
      this.primaryQueue = new ThreadQueue(this.config.size);
      this.secondaryQueue = new ThreadQueue(this.config.size);
      final int capacity = (this.config.highWater >= 2) ? this.config.highWater : 2;
      this.seen = new int[capacity];
   }

   /**
    * Depth-first walk that marks each instruction in builder once. prior passes through
    * non-terminal steps unchanged. A terminal consumes it and returns null, so later terminals
    * must take from the pool. Index 0 ends the walk.
    */
   public final Branch walk(
         final ThreadQueue builder,
         final int startIndex,
         final int depth,
         final int[] positions,
         final int flagSet,
         final Branch prior) {
      if (startIndex == 0) {
         return prior;
      }

      final int[] indexMap = (int[]) builder.indexMap;
      final Branch[] branches = (Branch[]) builder.branches;
      final int[] owners = (int[]) builder.owners;

      // indexMap may hold stale values. An index counts as visited only if its slot is below count
      // and the owner in that slot points back to it.
      if (indexMap[startIndex] < builder.count) {
         if (owners[indexMap[startIndex]] == startIndex) {
            // already visited at this builder
            return prior;
         }
      }

      indexMap[startIndex] = builder.count++;
      branches[builder.count - 1] = null;
      owners[builder.count - 1] = startIndex;

      final Instruction instruction = ((Instruction[]) this.config.nodes)[startIndex];
      switch (instruction.opcode) {

         case 1:
         case 2: {
            // follow both edges
            final Branch below = this.walk(builder, instruction.elseNext, depth, positions, flagSet, prior);
            return this.walk(builder, instruction.thenNext, depth, positions, flagSet, below);
         }

         case 7: {
            return this.walk(builder, instruction.elseNext, depth, positions, flagSet, prior);
         }

         case 4: {
            // The walk continues only when flagSet contains every bit of thenNext. Otherwise it
            // stops here and returns prior.
            if ((instruction.thenNext & ~flagSet) == 0) {
               return this.walk(builder, instruction.elseNext, depth, positions, flagSet, prior);
            }
            break;
         }

         case 3: {
            final int depthLimit = instruction.thenNext;
            // positions[thenNext] holds depth only for the subwalk and is restored afterwards, so
            // sibling paths see the old value. The subwalk gets null and cannot consume prior,
            // which is returned untouched.
            if (depthLimit < this.prefixLength) {
               // save original value for scratch depth
               final int scratchDepth = positions[depthLimit];
               positions[depthLimit] = depth;
               this.walk(builder, instruction.elseNext, depth, positions, flagSet, null);
               // restore original value on scratch depth
               positions[instruction.thenNext] = scratchDepth;
               return prior;
            } else {
               return this.walk(builder, instruction.elseNext, depth, positions, flagSet, prior);
            }
         }

         case 5:
            break;

            // all the rest of the op codes are "terminal" codes - which do not traverse into other instructions
         case 6:
         case 8:
         case 9:
         case 10:
         case 11: {
            final Branch branch;
            // Reuses prior first, then a pooled branch, and allocates only when the pool is empty.
            if (prior != null) {
               branch = prior;
               branch.instruction = instruction;
            } else {
               if (this.freeCount > 0) {
                  -- this.freeCount;
                  branch = this.entryPool[this.freeCount];
               } else {
                  branch = new Branch();
                  branch.captures = new int[this.seen.length];
               }

               branch.instruction = instruction;
            }

            if (this.prefixLength > 0) {

               // Only the first prefixLength slots are copied. The copy is skipped when the branch
               // already shares the caller's array.
               if (branch.captures != positions) {
                  System.arraycopy(positions, 0, branch.captures, 0, this.prefixLength);
               }

            }

            branches[builder.count - 1] = branch;
            return null;
         }

         default: {
            Preconditions.fail("unhandled");
            return null;
         }
      }

      return prior;
   }

   /**
    * Returns the non-null branches in slots count through builder.count-1 to the pool, growing it
    * at most once to fit. It then empties the whole builder, including the slots below count.
    */
   public final void recycleEntries(final ThreadQueue builder, final int count) {
      int freeCountAfter = (builder.count - count) + this.freeCount;
      if (this.entryPool.length < freeCountAfter) {
         Branch[] entries = this.entryPool;
         this.entryPool = Arrays.copyOf(entries, Math.max(entries.length * 2, freeCountAfter));
      }

      int i = count;
      while (i < builder.count) {
         final Branch entry = ((Branch[]) builder.branches)[i];
         if (entry != null) {
            this.entryPool[this.freeCount] = entry;
            ++ this.freeCount;
         }
         ++ i;
      }

      builder.count = 0;
      return;
   }

   public final void pushEntry(final Branch entry) {
      // The pool starts at 10 entries, so doubling always makes room.
      if (this.entryPool.length <= this.freeCount) {
         this.entryPool = Arrays.copyOf(this.entryPool, this.entryPool.length * 2);
      }

      this.entryPool[this.freeCount] = entry;
      ++ this.freeCount;
   }
}
