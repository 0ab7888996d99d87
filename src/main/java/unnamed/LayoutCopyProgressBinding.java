package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralbemex.ralbemex.R;

/**
 * Views of layout_copy_progress, the body of the dialog shown while a map file is copied.
 */
public final class LayoutCopyProgressBinding {
    public final LinearLayout root;
    public final LinearProgressIndicator progressIndicator;
    public final TextView messageText;

    public LayoutCopyProgressBinding(LinearLayout root, LinearProgressIndicator progressIndicator, TextView messageText) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.messageText = messageText;
    }

    public static LayoutCopyProgressBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_copy_progress, null, false);
        // id holds the view being looked up, so the exception names the first one missing.
        int id = R.id.messageText;
        TextView messageText = view.findViewById(id);
        if (messageText != null) {
            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator = view.findViewById(id);
            if (progressIndicator != null) {
                return new LayoutCopyProgressBinding((LinearLayout) view, progressIndicator, messageText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
