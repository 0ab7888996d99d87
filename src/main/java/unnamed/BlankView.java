/*
 * A view group whose child-drawing dispatch and display-list dispatch are both overridden to do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class BlankView extends BaseViewGroup {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public BlankView(Context context) {
        super(context);
    }
}
