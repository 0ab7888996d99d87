/*
 * Abstract SystemBarsController base that can be built either from a Window or from a
 * WindowInsetsController, each paired with a FlexibleHolder. Both constructors pass their
 * arguments straight to the superclass.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowInsetsControllerHelper extends SystemBarsController {
    public WindowInsetsControllerHelper(final Window window,
                                        final FlexibleHolder flexDimensions) {
        super(window, flexDimensions);
    }

    public WindowInsetsControllerHelper(final WindowInsetsController insetsController,
                                        final FlexibleHolder flexDimensions) {
        super(insetsController, flexDimensions);
    }
}
