package unnamed;

import android.view.View;

/** The project's copy of androidx's OnApplyWindowInsetsListener: applies window insets to a view. */
public interface MenuPresenterCallback {
    /** Returns the insets left over for the view's children. */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
