package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of dialog_marker: the add-photo button, the icon spinner, the copy/share/compass actions,
 * the name and description fields, the photo count, empty state, list and progress, and the
 * coordinates text.
 */
public final class DialogMarkerBinding {
    public final ScrollView root;
    public final MaterialButton targetValueState;
    public final Spinner iconSpinner;
    public final ImageView copyAction;
    public final ImageView shareAction;
    public final ImageView compassAction;
    public final EditText snippetField;
    public final EditText titleField;
    public final TextView currentValueState;
    public final LinearLayout dragDelegate;
    public final RecyclerView photoList;
    public final LinearProgressIndicator anchorsState;
    public final TextView coordinatesText;

    public DialogMarkerBinding(ScrollView root, MaterialButton addPhoto, Spinner iconSpinner, ImageView imageCopy, ImageView imageShare, ImageView imgCompass, EditText markerDesc, EditText markerName, TextView photoCount, LinearLayout photoEmptyState, RecyclerView photoList, LinearProgressIndicator photoProgress, TextView markerCoords) {
        this.root = root;
        this.targetValueState = addPhoto;
        this.iconSpinner = iconSpinner;
        this.copyAction = imageCopy;
        this.shareAction = imageShare;
        this.compassAction = imgCompass;
        this.snippetField = markerDesc;
        this.titleField = markerName;
        this.currentValueState = photoCount;
        this.dragDelegate = photoEmptyState;
        this.photoList = photoList;
        this.anchorsState = photoProgress;
        this.coordinatesText = markerCoords;
    }
}
