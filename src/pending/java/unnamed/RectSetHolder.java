package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RectSetHolder {
   public final Rect[][] primaryRects = new Rect[10][];
   public final Rect[][] secondaryRects = new Rect[10][];
   public final InsetsCompat host;
   public InsetsRect[] slots;

   public abstract void onCombined(InsetsRect insets);

   public abstract InsetsCompat createHost();

   public abstract void onSecondary(InsetsRect insets);

   public void onSlotSixteen(InsetsRect insets) {
   }

   public void onSlotThirtyTwo(InsetsRect insets) {
   }

   public void onSlotSixtyFour(InsetsRect insets) {
   }

   public RectSetHolder(InsetsCompat host) {
      this.host = host;
      this.buildRects(host);
   }

   public RectSetHolder() {
      this(new InsetsCompat());
   }

   public void setSlots(int mask, InsetsRect insets) {
      if (this.slots == null) {
         this.slots = new InsetsRect[10];
      }

      // every set bit of the mask selects one slot
      for(int bit = 1; bit <= 512; bit <<= 1) {
         if ((mask & bit) != 0) {
            this.slots[ContextBuilder.bitIndex(bit)] = insets;
         }
      }

   }

   public final void apply() {
      if (this.slots != null) {
         InsetsRect insets = this.slots[0];
         InsetsRect second = this.slots[1];
         InsetsCompat host = this.host;
         // missing entries of the first two slots fall back to the host's values
         if (second == null) {
            second = host.provider.getInsets(2);
         }

         this.onCombined(InsetsRect.of(insets == null ? host.provider.getInsets(1) : insets, second));
         insets = this.slots[ContextBuilder.bitIndex(16)];
         if (insets != null) {
            this.onSlotSixteen(insets);
         }

         insets = this.slots[ContextBuilder.bitIndex(32)];
         if (insets != null) {
            this.onSlotThirtyTwo(insets);
         }

         insets = this.slots[ContextBuilder.bitIndex(64)];
         if (insets != null) {
            this.onSlotSixtyFour(insets);
         }

      }
   }

   public void buildRects(InsetsCompat host) {
      for(int bit = 1; bit <= 512; bit <<= 1) {
         List rects = host.provider.getPrimaryRects(bit);
         int index = ContextBuilder.bitIndex(bit);
         this.primaryRects[index] = (Rect[])rects.toArray(new Rect[rects.size()]);
         if (bit != 8) {
            rects = host.provider.getSecondaryRects(bit);
            this.secondaryRects[index] = (Rect[])rects.toArray(new Rect[rects.size()]);
         }
      }

   }
}
