/*
 * Pairs a TypedWrapper presenter with a LinearLayout that is assigned after construction.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LayoutHolder {
    public final TypedWrapper presenter;
    public LinearLayout layout;

    public LayoutHolder(TypedWrapper typedWrapper) {
        this.presenter = typedWrapper;
    }
}
