/*
 * Runs a compiled pattern program over one input, finding successive matches and returning matched
 * text by group index. find searches only for the whole-match offsets, which go into groups[0] and
 * groups[1]. checkGroup fills the sub-group offsets lazily: the first time a group above 0 is
 * requested, it reruns the program over the found range. matchFound and groupsCached carry this
 * state between calls, so find must succeed before group is used.
 */
package unnamed;

public final class RegexMatcher {

   public byte anchorMode;
   public final RegexPattern pattern;
   public final int groupCount;
   /**
    * Start and end offsets are stored in pairs: group k uses entries 2k and 2k+1.
    */
   public final int[] groups;
   public final MultiRoleHolder2 text;
   public final int textLength;
   public boolean matchFound;
   /**
    * Cleared by every successful find, so the next sub-group request recomputes offsets for the
    * new match.
    */
   public boolean groupsCached;


   public RegexMatcher(RegexPattern pattern, CharSequence input) {
      this.pattern = pattern;
      this.groupCount = pattern.program.slotCount;
      // start and end offset for every group plus the whole match
      this.groups = new int[this.groupCount * 2 + 2];
      MultiRoleHolder2 holder = new MultiRoleHolder2((byte)3, false);
      holder.payload = input;
      this.text = holder;
      this.textLength = input.length();
      this.matchFound = false;
      this.groupsCached = false;
   }

   /**
    * The first call searches from offset 0; later calls search from the end of the previous match.
    * After an empty match the next search starts one character past it, so the same empty spot is
    * not returned again.
    */
   public final boolean find() {
      int var2;
      label58: {
         // For example, a previous match [2,6] resumes at 6, and an empty match [4,4] resumes at
         // 5.
         if (this.matchFound) {
            var2 = this.groups[1];
            if (this.groups[0] == var2) {
               var2 += 1;
            }
            break label58;
         }

         var2 = 0;
      }

      // The final argument 1 asks for the whole-match pair only.
      if (!this.pattern.program.matchAt(
            this.text, var2, this.textLength, 0, this.groups, 1
         )) {
         return false;
      } else {
         this.matchFound = true;
         this.groupsCached = false;
         this.anchorMode = 0;
         return true;
      }
   }

   public final String group(int index) {
      this.checkGroup(index);
      int offset = index * 2;
      int[] groups = this.groups;
      int start = groups[offset];
      this.checkGroup(index);
      int end = groups[offset + 1];
      // Both offsets negative means the group took no part in the match, so null is returned.
      if (start < 0 && end < 0) {
         return null;
      } else {
         return ((CharSequence)this.text.payload).subSequence(start, end).toString();
      }
   }

   public final void checkGroup(int index) {
      // Valid indexes run from 0 to groupCount inclusive, where 0 is the whole match; any other
      // index falls through to the out-of-bounds error.
      if (index >= 0) {
         int groupCount = this.groupCount;
         if (index <= groupCount) {
            if (this.matchFound) {
               if (index != 0 && !this.groupsCached) {
                  // The range ends at the match end plus one, capped at the text length. A match
                  // [2,6] in 10 characters reruns over 2 to 7, while a match ending at 10 stays at
                  // 10.
                  int end = this.groups[1] + 1;
                  int textLength = this.textLength;
                  if (end > textLength) {
                     end = textLength;
                  }

                  // rerun the match over the found range to fill in the sub-groups
                  if (this.pattern.program
                     .matchAt(
                        this.text,
                        this.groups[0],
                        end,
                        this.anchorMode,
                        this.groups,
                        groupCount + 1
                     )) {
                     this.groupsCached = true;
                     return;
                  }

                  Preconditions.throwIllegalState("inconsistency in matching group data");
               }

               return;
            }

            Preconditions.throwIllegalState("perhaps no match attempted");
            return;
         }
      }

      DispatchHelper.throwIndexOutOfBoundsMessage(
         Strings.concatInt(index, "Group index out of bounds: ")
      );
   }

}
