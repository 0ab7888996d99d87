package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that remembers whether it may be cancelled (the bottom sheet dialog role): its
 * accessibility delegate offers the dismiss action only while dismissable is set.
 */
public class DismissState extends Dialog {
    public boolean dismissable = true;

    public DismissState(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.dismissable = cancelable;
    }
}
