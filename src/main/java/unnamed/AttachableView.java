package unnamed;

import android.content.Context;
import android.view.View;

/** A view that redraws its content on request; DispatchFunction2 kind 9 asks it while it is attached. */
public abstract class AttachableView extends View {
    public AttachableView(Context context) {
        super(context);
    }

    public abstract void refresh();
}
