/*
 * Base item decoration: onDraw draws nothing, and getItemOffsets gives every item zero insets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {

    public void onDraw(Canvas canvas, RecyclerView parent) {
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        // The view's layout params must be ItemLayoutParams2, or the cast throws
        // ClassCastException.
        ItemLayoutParams2 params = (ItemLayoutParams2) view.getLayoutParams();
        params.holder.getLayoutPosition();
        outRect.set(0, 0, 0, 0);
    }
}
