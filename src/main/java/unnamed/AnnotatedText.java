/*
 * Picks the annotation ranges of an AnnotatedString that fall inside a window of its text,
 * optionally filtered by a predicate on each range's item, and rebases them to the window start.
 * rangesOverlap decides which ranges count as inside the window.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class AnnotatedText {
   public static final AnnotatedString EMPTY = new AnnotatedString("");

   /**
    * Returns null when start equals end or the text has no annotations. A window covering the
    * whole text returns the list itself when there is no predicate, or the matching ranges
    * unchanged when there is one; otherwise every kept range is rebuilt.
    */
   public static final List filterRanges(AnnotatedString text, int start, int end, Function1 predicate) {
      if (start != end) {
         List annotations = text.annotations;
         if (annotations != null) {
            int index = 0;
            if (start == 0 && end >= text.text.length()) {
               if (predicate == null) {
                  return annotations;
               }

               ArrayList list = new ArrayList<>(annotations.size());
               int size = annotations.size();
               for (; index < size; index++) {
                  Object annotation = annotations.get(index);
                  if ((Boolean)predicate.invoke(((Range)annotation).item)) {
                     list.add(annotation);
                  }
               }

               return list;
            }

            ArrayList list = new ArrayList<>(annotations.size());
            int size = annotations.size();
            for (; index < size; index++) {
               Range range = (Range)annotations.get(index);
               if (predicate != null ? ((Boolean)predicate.invoke(range.item)).booleanValue() : true) {
                  int rangeStart = range.start;
                  int rangeEnd = range.end;
                  if (rangesOverlap(start, end, rangeStart, rangeEnd)) {
                     String tag = range.tag;
                     AnnotationValue item = (AnnotationValue)range.item;
                     // Both ends pass through NumberRanges.clamp with the window bounds and are
                     // then shifted so that the window start becomes 0.
                     int newStart = NumberRanges.clamp(range.start, start, end) - start;
                     int newEnd = NumberRanges.clamp(rangeEnd, start, end) - start;
                     list.add(new Range(item, newStart, newEnd, tag));
                  }
               }
            }

            return list;
         }
      }

      return null;
   }

   /**
    * True for a strict overlap, or when either range is empty and both start at the same index.
    * Example: (3,3,3,7) is empty and shares start 3, so true; (0,2,2,4) only touches at 2, so
    * false.
    */
   public static final boolean rangesOverlap(int start, int end, int otherStart, int otherEnd) {
      boolean overlapping = false;
      boolean collapsed = false;
      if (start < otherEnd && otherStart < end) {
         overlapping = true;
      }

      if (start == end || otherStart == otherEnd) {
         collapsed = true;
      }

      // & binds tighter than |, so this reads (collapsed & same start) | overlapping.
      return collapsed & start == otherStart | overlapping;
   }
}
