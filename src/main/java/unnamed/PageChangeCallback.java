package unnamed;

import android.view.Menu;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralbemex.ralbemex.store.MainActivity;

/**
 * A pager's page change callback. Subclasses override what they need; built with an owner, kind
 * picks the reaction to a selected page: 2 recommits a fragment pager's page lifecycles (also when
 * the scroll state changes), 3 checks the store's bottom navigation item of that page, 5 shows the
 * walkthrough slide of that page (its image and its card position).
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final byte kind;

    public PageChangeCallback() {
        this(null, (byte) -1);
    }

    public PageChangeCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (this.kind == 2) {
            ((PagerStateCommitter) this.owner).commitPendingUpdates(false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 2:
                ((PagerStateCommitter) this.owner).commitPendingUpdates(false);
                return;
            case 3: {
                ViewStateHolder2 binding = ((MainActivity) this.owner).binding;
                if (binding == null) {
                    return;
                }
                Menu menu = ((BottomNavigationView) binding.primary).getMenu();
                if (position >= 0 && position < menu.size()) {
                    menu.getItem(position).setChecked(true);
                }
                return;
            }
            case 5: {
                WalkthroughFragment fragment = (WalkthroughFragment) this.owner;
                if (position < 0 || position >= fragment.getSlides().size()) {
                    return;
                }
                SettingsRecord slide = fragment.getSlides().get(position);
                fragment.startAutoAdvance(slide.offsetInt);
                fragment.updateSlide(slide.stateByte, slide.countInt, true, slide);
                return;
            }
            default:
                return;
        }
    }
}
