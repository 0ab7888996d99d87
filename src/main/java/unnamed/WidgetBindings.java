/*
 * Groups final references to fourteen views so that callers reach each widget through a typed
 * field. The constructor receives a NestedScrollView followed by those fourteen views and stores
 * only the fourteen; no field keeps the NestedScrollView. Because every field is final, an
 * instance always refers to the same views it was built with.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class WidgetBindings {
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Button primaryButton;
    public final TextView titleText;
    public final ShapeableImageView avatarImage;
    public final TextView subtitleText;
    public final TextView messageText;
    public final RelativeLayout errorLayout;
    public final Button secondaryButton;
    public final Button retryButton;
    public final TextView countText;
    public final TextView emptyText;
    public final ProgressBar loadingBar;

    /**
     * Arguments must follow the field order. Several share a type (five TextViews, three Buttons
     * and two ProgressBars), so a swapped pair still compiles and binds the wrong widget.
     */
    public WidgetBindings(NestedScrollView nestedScrollView, LinearLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView, Button primaryButton, TextView titleText, ShapeableImageView avatarImage, TextView subtitleText, TextView messageText, RelativeLayout errorLayout, Button secondaryButton, Button retryButton, TextView countText, TextView emptyText, ProgressBar loadingBar) {
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.errorLayout = errorLayout;
        this.secondaryButton = secondaryButton;
        this.retryButton = retryButton;
        this.countText = countText;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
    }
}
