/*
 * RecyclerView decoration that reserves the same bottom gap under every item and leaves the other
 * three offsets as they were passed in.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomOffsetDecoration extends RecyclerItemDecoration {
   public final int bottomOffset;

   public BottomOffsetDecoration(int bottomOffset) {
      this.bottomOffset = bottomOffset;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
      // Set once per item, so with bottomOffset 16 each item gets 16 pixels below it.
      outRect.bottom = this.bottomOffset;
   }
}
