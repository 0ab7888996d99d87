package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbemex.ralbemex.store.MainActivity;

/**
 * Back in the store: from any page but the first it returns to the first page; on the first page
 * it steps aside so the dispatcher closes the screen.
 */
public final class MainBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    public final byte kind;

    public MainBackCallback(MainActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        ViewStateHolder2 binding = this.activity.binding;
        if (binding != null) {
            ViewPager2 pager = (ViewPager2) binding.secondary;
            if (pager.getCurrentItem() != MainActivity.FIRST_PAGE) {
                pager.setCurrentItem(MainActivity.FIRST_PAGE, false);
                return;
            }
        }
        // Disabled for good: the screen is closing, and a re-enabled callback would swallow the
        // press below.
        setEnabled(false);
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
