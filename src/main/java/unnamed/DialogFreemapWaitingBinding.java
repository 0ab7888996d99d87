package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of dialog_freemap_waiting: the root, the message shown as the title (dialogMessage), the
 * map card, its icon and name, and the OK button.
 */
public final class DialogFreemapWaitingBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final MaterialCardView mapContainer;
    public final ImageView mapIcon;
    public final TextView mapName;
    public final MaterialButton okButton;

    public DialogFreemapWaitingBinding(ConstraintLayout root, TextView title, MaterialCardView mapContainer, ImageView mapIcon, TextView mapName, MaterialButton okButton) {
        this.root = root;
        this.title = title;
        this.mapContainer = mapContainer;
        this.mapIcon = mapIcon;
        this.mapName = mapName;
        this.okButton = okButton;
    }
}
