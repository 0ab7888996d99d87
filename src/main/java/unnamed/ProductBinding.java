package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_product_page under the names its users read. avatarImage is productIcon,
 * subtitleText the map name (productTitle), titleText the file size (productSubtitle), emptyText
 * the description (productDesc), primaryButton productBtn, progressBar the download bar,
 * countText the speed (textSpeed), messageText and secondaryButton the percentage label
 * (textPercentage), linearProgressIndicator the wait spinner (waitProgressbar).
 */
public final class ProductBinding {
    public final NestedScrollView root;
    public final LinearLayout btnBlock;
    public final ProgressBar progressBar;
    public final RecyclerView horizontalRecyclerView;
    public final Button primaryButton;
    public final TextView emptyText;
    public final ShapeableImageView avatarImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout progressWithStop;
    public final Button stopButton;
    public final Button testdriveBtn;
    public final TextView messageText;
    public final TextView secondaryButton;
    public final TextView countText;
    public final ProgressBar linearProgressIndicator;

    public ProductBinding(NestedScrollView root, LinearLayout btnBlock, ProgressBar downloadProgressBar, RecyclerView horizontalRecyclerView, Button productBtn, TextView productDesc, ShapeableImageView productIcon, TextView productSubtitle, TextView productTitle, RelativeLayout progressWithStop, Button stopButton, Button testdriveBtn, TextView textPercentage, TextView textSpeed, ProgressBar waitProgressbar) {
        this.root = root;
        this.btnBlock = btnBlock;
        this.progressBar = downloadProgressBar;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.primaryButton = productBtn;
        this.emptyText = productDesc;
        this.avatarImage = productIcon;
        this.titleText = productSubtitle;
        this.subtitleText = productTitle;
        this.progressWithStop = progressWithStop;
        this.stopButton = stopButton;
        this.testdriveBtn = testdriveBtn;
        this.messageText = textPercentage;
        this.secondaryButton = textPercentage;
        this.countText = textSpeed;
        this.linearProgressIndicator = waitProgressbar;
    }
}
