/*
 * Mutable state for one layout pass: available space, the current position, the direction items
 * advance and layout fills, the start and end lines, and infinite, pre-layout and running flags.
 */
package unnamed;

public final class LayoutState {
   public int available;
   public int currentPosition;
   public int endLine;
   public boolean isInfinite;
   public boolean isPreLayout;
   public boolean isRunning;
   public int itemDirection;
   public int layoutDirection;
   public int startLine;

   @Override
   public final String toString() {
         // The string shows six fields under m-prefixed names and leaves out the three flags.
         // finishWith appends endLine and the closing brace.
         StringBuilder builder = new StringBuilder("LayoutState{mAvailable=").append(this.available);
         builder = builder.append(", mCurrentPosition=").append(this.currentPosition);
         builder = builder.append(", mItemDirection=").append(this.itemDirection);
         builder = builder.append(", mLayoutDirection=").append(this.layoutDirection);
         builder = builder.append(", mStartLine=").append(this.startLine);
         builder = builder.append(", mEndLine=");
         return StringBuilders.finishWith(builder, this.endLine, '}');
   }
}
