package unnamed;

import android.content.Context;

/**
 * Supplies the bottom-navigation item layout and default margin resources to
 * Material's NavigationBarItemView.
 */
final public class BottomNavigationMenuBase extends com.google.android.material.navigation.NavigationBarItemView {

    public BottomNavigationMenuBase(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return com.ralbemex.ralbemex.R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return com.ralbemex.ralbemex.R.dimen.design_bottom_navigation_margin;
    }
}
