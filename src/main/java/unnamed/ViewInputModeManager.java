package unnamed;

import android.view.View;

/** The input mode of an owner view: Touch (1) while the view is in touch mode, else Keyboard (2). */
public final class ViewInputModeManager {
    public final View view;

    public ViewInputModeManager(View view) {
        this.view = view;
    }

    public final InputSource2 getInputMode() {
        return new InputSource2(this.view.isInTouchMode() ? 1 : 2);
    }
}
