/*
 * Packs and adjusts layout constraints, a minimum and maximum width and height stored in one long.
 * createChecked validates the four bounds and createConstraints packs them, sizing the width field
 * from the largest finite width. enforceBounds, createWithDefaults and the offset helpers read
 * bounds through PackedConstraints and repack through createChecked. coerceWidth and coerceHeight
 * return one clamped int, and intersect returns a size with width in the high 32 bits and height
 * in the low 32 bits.
 */
package unnamed;

public abstract class SizeConstraints {
   /**
    * An unbounded maximum is measured by its minimum instead, and widthBits + heightBits over 31
    * throws. For example, (0, 100, 0, 200) needs 13 bits for each, so the low two bits are 0,
    * minWidth sits at bit 2, minHeight at bit 15, 101 at bit 33 and 201 at bit 46.
    */
   public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      int heightValue;
      if (maxHeight == Integer.MAX_VALUE) {
         heightValue = minHeight;
      } else {
         heightValue = maxHeight;
      }

      int heightBits = bitsForSize(heightValue);
      int widthValue;
      if (maxWidth == Integer.MAX_VALUE) {
         widthValue = minWidth;
      } else {
         widthValue = maxWidth;
      }

      int widthBits = bitsForSize(widthValue);
      if (heightBits + widthBits > 31) {
         throwWidthHeightError(widthValue, heightValue);
      }

      int maxWidthValue = maxWidth + 1;
      int maxHeightValue = maxHeight + 1;
      // widthBits of 13, 15, 16 or 18 gives focus 0, 2, 3 or 5, which the expression below maps to
      // 0, 1, 2 or 3 in the low two bits.
      int focus = widthBits - 13;
      int minHeightOffset = widthBits + 2;
      int maxHeightOffset = widthBits + 33;
      // Packs the focus bits, the minimums and the maximums plus one (0 when unbounded) into one long
      return (long)(maxWidthValue & ~(maxWidthValue >> 31)) << 33
         | ((focus >> 1) + (focus & 1) | (long)minWidth << 2)
         | (long)minHeight << minHeightOffset
         | (long)(maxHeightValue & ~(maxHeightValue >> 31)) << maxHeightOffset;
   }

   /**
    * Coerces other's bounds into this range: each new minimum and maximum is other's value clamped
    * between the constraints' min and max, so width 10..100 against other 0..200 gives 10..100.
    */
   public static final long enforceBounds(long constraints, long other) {
      int minWidth = PackedConstraints.getMinWidth(constraints);
      int maxWidth = PackedConstraints.getMaxWidth(constraints);
      int minHeight = PackedConstraints.getMinHeight(constraints);
      int maxHeight = PackedConstraints.getMaxHeight(constraints);
      int newMinWidth = PackedConstraints.getMinWidth(other);
      if (newMinWidth < minWidth) {
         newMinWidth = minWidth;
      }

      if (newMinWidth > maxWidth) {
         newMinWidth = maxWidth;
      }

      // minWidth is reused here to hold the larger of otherMaxWidth and minWidth before it caps
      // maxWidth.
      int otherMaxWidth = PackedConstraints.getMaxWidth(other);
      if (otherMaxWidth >= minWidth) {
         minWidth = otherMaxWidth;
      }

      if (minWidth <= maxWidth) {
         maxWidth = minWidth;
      }

      int newMinHeight = PackedConstraints.getMinHeight(other);
      if (newMinHeight < minHeight) {
         newMinHeight = minHeight;
      }

      if (newMinHeight > maxHeight) {
         newMinHeight = maxHeight;
      }

      int otherMaxHeight = PackedConstraints.getMaxHeight(other);
      if (otherMaxHeight >= minHeight) {
         minHeight = otherMaxHeight;
      }

      return createChecked(newMinWidth, maxWidth, newMinHeight, minHeight <= maxHeight ? minHeight : maxHeight);
   }

   /**
    * The lower bound is applied before the upper, so the result lies in minHeight..maxHeight; for
    * example, 5 against 10..100 gives 10.
    */
   public static final int coerceHeight(int height, long constraints) {
      int minHeight = PackedConstraints.getMinHeight(constraints);
      int maxHeight = PackedConstraints.getMaxHeight(constraints);
      if (height < minHeight) {
         height = minHeight;
      }

      if (height > maxHeight) {
         return maxHeight;
      }

      return height;
   }

   public static final int coerceWidth(int width, long constraints) {
      int minWidth = PackedConstraints.getMinWidth(constraints);
      int maxWidth = PackedConstraints.getMaxWidth(constraints);
      if (width < minWidth) {
         width = minWidth;
      }

      if (width > maxWidth) {
         return maxWidth;
      }

      return width;
   }

   public static final long createChecked(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      // Each comparison becomes 0 or 1 and they are combined with a bitwise and, so all four are
      // evaluated and any single failure reaches throwIllegalArgument.
      if (((minHeight >= 0 ? 1 : 0) & ((maxWidth >= minWidth ? 1 : 0) & (maxHeight >= minHeight ? 1 : 0) & (minWidth >= 0 ? 1 : 0))) == 0) {
         Preconditions2.throwIllegalArgument(
            "maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0"
         );
      }

      return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
   }

   /**
    * Each mask bit swaps one argument for its default: bits 1 and 4 set a minimum to 0, and bits 2
    * and 8 make a maximum unbounded. Mask 6, for example, makes maxWidth unbounded and minHeight
    * 0.
    */
   public static long createWithDefaults(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
      return createChecked(
         (mask & 1) != 0 ? 0 : minWidth,
         (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
         (mask & 4) != 0 ? 0 : minHeight,
         (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight
      );
   }

   /**
    * Each dimension of size is clamped to the constraints; for example, width 30 against 50..100
    * becomes 50, and 150 becomes 100.
    */
   public static final long intersect(long constraints, long size) {
      int width = (int)(size >> 32);
      int minWidth = PackedConstraints.getMinWidth(constraints);
      int maxWidth = PackedConstraints.getMaxWidth(constraints);
      if (width < minWidth) {
         width = minWidth;
      }

      if (width <= maxWidth) {
         maxWidth = width;
      }

      int height = (int)(size & 0xffffffffL);
      int minHeight = PackedConstraints.getMinHeight(constraints);
      int maxHeight = PackedConstraints.getMaxHeight(constraints);
      if (height < minHeight) {
         height = minHeight;
      }

      return (long)maxWidth << 32 | (height <= maxHeight ? height : maxHeight) & 0xffffffffL;
   }

   /**
    * Shifts all four bounds by the offsets and floors them at 0, while an unbounded maximum stays
    * unbounded; for example, width 10..100 with horizontal -20 becomes 0..80.
    */
   public static final long offsetConstraints(int horizontal, int vertical, long constraints) {
      int minWidth = PackedConstraints.getMinWidth(constraints) + horizontal;
      int newMaxHeight = 0;
      if (minWidth < 0) {
         minWidth = 0;
      }

      int maxWidth = PackedConstraints.getMaxWidth(constraints);
      if (maxWidth != Integer.MAX_VALUE) {
         maxWidth += horizontal;
         if (maxWidth < 0) {
            maxWidth = 0;
         }
      }

      int minHeight = PackedConstraints.getMinHeight(constraints) + vertical;
      if (minHeight < 0) {
         minHeight = 0;
      }

      int maxHeight = PackedConstraints.getMaxHeight(constraints);
      if (maxHeight != Integer.MAX_VALUE) {
         maxHeight += vertical;
         // A height maximum that falls below 0 keeps the initial 0.
         if (maxHeight >= 0) {
            newMaxHeight = maxHeight;
         }
      } else {
         newMaxHeight = maxHeight;
      }

      return createChecked(minWidth, maxWidth, minHeight, newMaxHeight);
   }

   /**
    * Mask bit 1 drops the horizontal offset and bit 2 drops the vertical one; constraints comes
    * first here but last in offsetConstraints.
    */
   public static long offsetConstraintsWithFlags(long constraints, int horizontal, int vertical, int mask) {
      return offsetConstraints((mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical, constraints);
   }

   /**
    * Declared to return Void, yet every call throws.
    */
   public static final Void throwSizeError(int size) {
      throw new IllegalArgumentException(MessageFormatter.buildMessage(size, "Can't represent a size of ", " in Constraints"));
   }

   public static final void throwWidthHeightError(int width, int height) {
      throw new IllegalArgumentException(
         MessageFormatter.buildPairMessage(width, height, "Can't represent a width of ", " and height of ", " in Constraints")
      );
   }

   /**
    * Maps a size to the bit width that holds it. Thresholds are strict, so 8190 needs 13 bits and
    * 8191 needs 15. A size of 262143 or more returns 255, which always makes createConstraints
    * throw.
    */
   public static final int bitsForSize(int size) {
      if (size < 8191) {
         return 13;
      }

      if (size < 32767) {
         return 15;
      }

      if (size < 65535) {
         return 16;
      }

      if (size < 262143) {
         return 18;
      }

      return 255;
   }
}
