package unnamed;

import android.view.View;

/** Puts a pointer icon on a view as the system icon of the icon's type. */
public final class PointerIconApi {
    public static final PointerIconApi INSTANCE = new PointerIconApi();

    private PointerIconApi() {
    }

    /** Sets the view's pointer icon, unless it shows that icon already. */
    public final void setPointerIcon(View view, DefaultValues2 icon) {
        android.view.PointerIcon systemIcon = android.view.PointerIcon.getSystemIcon(view.getContext(), ((PointerIcon) icon).type);
        if (!systemIcon.equals(view.getPointerIcon())) {
            view.setPointerIcon(systemIcon);
        }
    }
}
