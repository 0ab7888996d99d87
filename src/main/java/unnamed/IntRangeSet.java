/*
 * Keeps a set of ints as a flat array of inclusive start/end pairs. addRange appends pairs and
 * merges them only with nearby recent pairs, so the array can hold unsorted or overlapping pairs
 * until coalesce sorts and merges them. applyRanges ties this together: it copies a CharClass's
 * pairs, optionally expanding case variants, and adds either those pairs or their complement up to
 * Character.MAX_CODE_POINT.
 */
package unnamed;

public final class IntRangeSet {
   public final byte kind;

   /**
    * Only the first size ints are in use, as pairs, so size stays even.
    */
   public int[] ranges;
   public int size;

   public static final int[] EMPTY_RANGES = new int[0];

   public IntRangeSet(byte kind) {
      this.kind = kind;
      // Kind 1 starts from HashUtils.INITIAL_RANGES with nothing used; other kinds get the shared
      // empty array, and size keeps its default of 0.
      switch(this.kind) {
      case 1:
         this.ranges = HashUtils.INITIAL_RANGES;
         this.size = 0;
         break;
      default:
         this.ranges = EMPTY_RANGES;
      }
   }

   /**
    * Quicksorts the pairs between pair indexes i and j by ascending start, with the larger end
    * first on ties. For example, (3,9) sorts before (3,4), because y - array[a+1] = 4 - 9 is
    * negative.
    */
   public static void sortRanges(int i, int j, int[] array) {
      // i and j are both inclusive
      int m = (((i + j) / 2) & 0xfffffffe);// this is a pivot (even number)
      int x = array[m];
      int y = array[m + 1];
      // start sorting
      int a = i;
      int b = j;
      while (a <= b) {
         while (a < j) {
            int diff = array[a] - x;
            // equal starts: the range with the larger end comes first
            if (diff == 0)
               diff = y - array[a + 1];

            if (diff >= 0) break;
            a += 2;
         }
         while (b > i) {
            int diff = array[b] - x;
            // equal starts: the range with the larger end comes first
            if (diff == 0)
               diff = y - array[b + 1];

            if (diff <= 0) break;
            b -= 2;
         }
         if (a <= b) {
            if (a != b) {
               // swap the two ranges
               int p = array[a];
               array[a] = array[b];
               array[b] = p;

               p = array[a + 1];
               array[a + 1] = array[b + 1];
               array[b + 1] = p;

            }
            // advance both cursors
            a += 2;
            b -= 2;
         }
      }
      if (i < b)
         sortRanges(i, b, array);
      if (a < j)
         sortRanges(a, j, array);
   }

   /**
    * Returns the backing array itself when it is exactly full, otherwise a copy of length size, so
    * callers may get shared storage.
    */
   public int[] trimmedRanges() {
      int size = this.size;
      int[] ranges = this.ranges;
      if (size == ranges.length) {
         return ranges;
      }

      int[] newRanges = new int[size];
      System.arraycopy(ranges, 0, newRanges, 0, size);
      return newRanges;
   }

   // adds range to the end
   public void addRange(final int start, final int end) {
      // Adjacent values also merge. With pairs [1,5, 10,12], adding (4,8) misses (10,12) at i=2
      // but meets (1,5) at i=4, giving [1,8, 10,12].
      if (size > 0) {
         // combine with the last range
         for (int i = 2; i <= 4; i += 2) {
            // need to check only last and third from the end ranges
            int nSize = this.size;
            if (nSize >= i) {
               int s = ranges[nSize - i];
               int e = ranges[nSize - i + 1];
               if (start <= e + 1 && s <= end + 1) {
                  // overlaps/touches
                  if (start < s)
                     ranges[nSize - i] = start;
                  if (end > e)
                     ranges[nSize - i + 1] = end;
                  return;
               }
            }
         }
      }

      int nSize = this.size + 2;
      int[] ranges = this.ranges;
      if (ranges.length < nSize) {
         // resize ranges
         int[] newRanges = new int[nSize < size << 1 ? size << 1 : nSize];
         System.arraycopy(ranges, 0, newRanges, 0, size);
         ranges = this.ranges = newRanges;
      }

      ranges[size++] = start;
      ranges[size++] = end;
   }

   /**
    * Each entry is {start, end, step}. A step of 1 adds one range; otherwise each value start,
    * start+step and so on, up to end, is added as a single-value pair.
    */
   public void addSteppedRanges(final int[][] steppedRanges) {
      for (int[] ints : steppedRanges) {
         int start = ints[0];
         int end = ints[1];
         int step = ints[2];
         if (step == 1) {
            addRange(start, end);
         } else {
            for (int i = start; i <= end; i += step) {
               addRange(i, i);
            }
         }
      }
   }

   public void addRangesOrComplement(final int[] ranges, final int mode) {
      // A negative mode adds the gaps around the given pairs within 0..MAX_CODE_POINT, which is
      // only correct if those pairs are sorted and do not overlap. For example, [0x41,0x5A] yields
      // [0,0x40] and [0x5B,0x10FFFF].
      if (mode < 0) {
         // take the complement
         int start = 0;
         int ix = 0;
         while (ix < ranges.length) {
            int s = ranges[ix];
            int e = ranges[ix + 1];
            if (start <= s - 1)
               addRange(start, s - 1);
            start = e + 1;
            ix += 2;
         }
         if (start <= Character.MAX_CODE_POINT)
            addRange(start, Character.MAX_CODE_POINT);
      } else {
         for (int ix = 0; ix < ranges.length; ix += 2) {
            addRange(ranges[ix], ranges[ix + 1]);
         }
      }
   }

   /**
    * Fewer than two pairs are already coalesced. Sorting by start lets one pass merge into write
    * cursor tx: [5,7, 1,3, 4,4] becomes [1,3, 4,4, 5,7], then [1,7], and size becomes 2.
    */
   public void coalesce() {
      if (size < 4)
         return;
      final int[] ranges = this.ranges;
      sortRanges(0, size - 2, ranges);
      int tx = 2;
      int ix = 2;
      while (ix < size) {
         int s = ranges[ix];
         int e = ranges[ix + 1];
         int te = ranges[tx - 1];
         if (s <= te + 1) {
            // extend
            if (e > te)
               ranges[tx - 1] = e;
         } else {
            // add new to the end
            ranges[tx++] = s;
            ranges[tx++] = e;
         }
         ix += 2;
      }
      size = tx;
   }

   public void addWithCaseVariants(int start, int end) {
      // A range spanning the whole 'A'..0x1044F window is added as is, with no per-character work.
      if (start <= 'A' && end >= 0x1044F) {
         // will cover everything
         addRange(start, end);
         return;
      }

      if (end >= 'A' && start <= 0x1044F) {
         // at least something, maybe some case variants

         if (start < 'A') {
            // before range
            addRange(start, 'A' - 1);
            start = 'A';
         }

         if (end > 0x1044F) {
            // after range
            addRange(0x1044F + 1, end);
            end = 0x1044F;
         }

         // Each character inside the window is added along with every value reached by repeatedly
         // applying swapCase. The loop stops only when swapCase returns to ch.
         for (int ch = start; ch <= end; ch++) {
            // add character
            addRange(ch, ch);
            int sc = HtmlUtils.swapCase(ch);
            while (sc != ch) {
               addRange(sc, sc);
               sc = HtmlUtils.swapCase(sc);
            }
         }
      } else {
         // none characters represented here
         addRange(start, end);
      }
   }

   @Override
   public String toString() {
      switch (kind) {
         // Lists pairs in hex, e.g. "[0x41-0x5a 0x61]", with single values shown once.
         case 1: {
            int[] ranges = this.ranges;
            int size = this.size;
            StringBuilder sb = new StringBuilder("[");
            for (int i = 0; i < size; i += 2) {
               if (i > 0) sb.append(' ');
               int start = ranges[i];
               int end = ranges[i + 1];
               if (start == end) {
                  sb.append("0x").append(Integer.toHexString(start));
               } else {
                  sb.append("0x").append(Integer.toHexString(start)).append("-0x").append(Integer.toHexString(end));
               }
            }
            return sb.append(']').toString();
         }
         default:
            return super.toString();
      }
   }

   public void applyRanges(CharClass charSet, boolean text) {
      int[] charSetRanges = charSet.ranges;
      // Coalescing before the complement step gives it the sorted, non-overlapping input it needs.
      if (text) {
         IntRangeSet ss = new IntRangeSet((byte) 1);
         for (int ix = 0; ix < charSetRanges.length; ix += 2) {
            ss.addWithCaseVariants(charSetRanges[ix], charSetRanges[ix + 1]);
         }
         // coalesce
         ss.coalesce();
         charSetRanges = ss.trimmedRanges();
      }
      addRangesOrComplement(charSetRanges, charSet.mode);
   }

   /**
    * Adopts the given array as backing storage without copying, counting every element as in use.
    */
   public IntRangeSet(int[] ranges) {
      this.kind = 1;
      this.ranges = ranges;
      this.size = ranges.length;
   }
}
