package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashMap;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * The views of dialog_marker_photo_viewer, filled in by the dialog after it has found each one by id.
 */
public final class PhotoViewerBinding {
    public FrameLayout root;
    public ImageButton closePhotoViewer;
    public MaterialButton deletePhoto;
    public MaterialButton editPhotoNote;
    public ViewPager2 photoPager;
    public TextView photoPosition;
    public MaterialButton sharePhoto;

    /** In the annotation-argument visitor role: the arguments read so far, by name. */
    public final HashMap<Object, Object> propertyMap = new HashMap<>();

    /**
     * In the in-app message component role: the cached providers of the display metrics and the
     * layout inflater, the message provider, and the providers of the four message view holders.
     */
    public LinearProgressSpec hostSpec;
    public LinearProgressSpec progressSpec;
    public LinearProgressSpec serviceProvider;
    public LinearProgressSpec firstViewProvider;
    public LinearProgressSpec secondViewProvider;
    public LinearProgressSpec thirdViewProvider;
    public LinearProgressSpec fourthViewProvider;
}
