/*
 * Holds one map row. The constructor hides the progress bar and one text view and makes this
 * holder the click listener for the paintStyle view. A click on that view opens
 * ProductPageActivity with the current mapInfo as the "parcel_data" extra. Maps whose id is
 * "loadownmap" or "cacheonlinemap" do not open the page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

public final class MapActionViewHolder extends AdapterItemHolder implements View.OnClickListener {
    /**
     * Assigned from outside after construction. onClick reads it at click time, so the page gets
     * whatever map was bound last.
     */
    public MapInfo mapInfo;
    public final CompassBinding binding;

    public MapActionViewHolder(CompassBinding binding) {
        super((ConstraintLayout) binding.host);
        this.binding = binding;
        ((ProgressBar) binding.fillPaint).setVisibility(View.GONE);
        ((TextView) binding.canvas).setVisibility(View.GONE);
        ((TextView) binding.paintStyle).setOnClickListener(this);
    }

    public final void onClick(View v) {
        // Throws NullPointerException for a null view.
        v.getClass();
        if (v.equals((TextView) this.binding.paintStyle)) {
            MapInfo info = this.mapInfo;
            if (ComposeParcelUtils.nullSafeEquals(info != null ? info.mapId : null, "loadownmap")) {
                return;
            }
            MapInfo info2 = this.mapInfo;
            // "cacheonlinemap" falls through with no action, just like the early return for
            // "loadownmap".
            if (!ComposeParcelUtils.nullSafeEquals(info2 != null ? info2.mapId : null, "cacheonlinemap")) {
                Intent intent = new Intent(v.getContext(), ProductPageActivity.class);
                intent.putExtra("showMapPage", "id");
                intent.putExtra("parcel_data", this.mapInfo);
                v.getContext().startActivity(intent);
            }
        }
    }
}
