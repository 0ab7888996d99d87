package unnamed;

import android.content.Context;
import android.widget.EditText;

import androidx.core.view.ContentInfoCompat;

/**
 * An edit text that takes pasted, dropped or inserted content itself (OnReceiveContentViewBehavior):
 * what no listener consumed reaches receiveContent, which returns the part it did not take (null
 * for all taken).
 */
public abstract class ContentView extends EditText {
    public ContentView(Context context) {
        super(context);
    }

    public abstract ContentInfoCompat receiveContent(ContentInfoCompat payload);
}
