/*
 * Holds ten overlay slots and ten rectangle-list entries, one for each mask bit from 1 to 512. At
 * construction it copies the host's rectangle lists for each bit. setSlots stores one value under
 * every selected bit, and apply reports the first two slots together through onCombined, filling
 * gaps from the host. apply then hands the slots for bits 16, 32 and 64 to optional hooks that do
 * nothing by default.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RectSetHolder {
   public final Rect[][] primaryRects = new Rect[10][];
   public final Rect[][] secondaryRects = new Rect[10][];
   public final WindowInsetsCompat host;
   public OverlayState[] slots;

   public abstract void onCombined(OverlayState insets);

   public abstract WindowInsetsCompat createHost();

   public abstract void onSecondary(OverlayState insets);

   public void onSlotSixteen(OverlayState insets) {
   }

   public void onSlotThirtyTwo(OverlayState insets) {
   }

   public void onSlotSixtyFour(OverlayState insets) {
   }

   public RectSetHolder(WindowInsetsCompat host) {
      this.host = host;
      // buildRects is overridable and runs during construction, so an override cannot yet see
      // subclass fields.
      this.buildRects(host);
   }

   public RectSetHolder() {
      this(new WindowInsetsCompat());
   }

   public void setSlots(int mask, OverlayState insets) {
      if (this.slots == null) {
         // Allocated lazily, so apply does nothing until setSlots has been called once.
         this.slots = new OverlayState[10];
      }

      // every set bit of the mask selects one slot
      for(int bit = 1; bit <= 512; bit <<= 1) {
         if ((mask & bit) != 0) {
            // Example: mask 5 (bits 1 and 4) stores insets in two slots, and bits above 512 are
            // never examined. A later call overwrites slots it shares with an earlier one.
            this.slots[ContextBuilder.bitIndex(bit)] = insets;
         }
      }

   }

   public final void apply() {
      if (this.slots != null) {
         OverlayState insets = this.slots[0];
         OverlayState second = this.slots[1];
         WindowInsetsCompat host = this.host;
         // missing entries of the first two slots fall back to the host's values
         if (second == null) {
            second = host.impl.getInsets(2);
         }

         // Each empty slot is replaced independently: a missing first slot uses the host's value
         // for type 1, and a missing second slot uses the one for type 2.
         this.onCombined(OverlayState.of(insets == null ? host.impl.getInsets(1) : insets, second));
         // Slots for the other bits are passed on only when set; empty ones skip their hook.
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

   public void buildRects(WindowInsetsCompat host) {
      for(int bit = 1; bit <= 512; bit <<= 1) {
         List rects = host.impl.getPrimaryRects(bit);
         int index = ContextBuilder.bitIndex(bit);
         this.primaryRects[index] = (Rect[])rects.toArray(new Rect[rects.size()]);
         // Bit 8 gets no secondary list, so its secondaryRects entry stays null.
         if (bit != 8) {
            rects = host.impl.getSecondaryRects(bit);
            this.secondaryRects[index] = (Rect[])rects.toArray(new Rect[rects.size()]);
         }
      }

   }
}
