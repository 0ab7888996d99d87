package unnamed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context whose theme is its base's with the given theme applied on top (the served AppCompat wrapper). */
public final class ThemedContextWrapper extends ContextThemeWrapper {
    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
