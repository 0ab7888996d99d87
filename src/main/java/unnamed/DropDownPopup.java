package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Base of the menu popups (cascading or standard): a list popup that presents a MenuBuilder and
 * runs the item that is clicked. epicenterBounds is the touch area the popup grows from.
 */
public abstract class DropDownPopup implements DialogController, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    public abstract void onCreateMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setModal(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setWidth(int offset);

    public abstract void setOverlapAnchor(boolean showTitle);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    /** When false, a click that opens a submenu keeps this popup open. */
    public abstract boolean isOverflowMenu();

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        // The popup registers itself with each menu in onCreateMenu, so nothing is left to do here.
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuItemData item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuItemData item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter outerAdapter = (ListAdapter) parent.getAdapter();
        MenuAdapter adapter = outerAdapter instanceof HeaderViewListAdapter
                ? (MenuAdapter) ((HeaderViewListAdapter) outerAdapter).getWrappedAdapter()
                : (MenuAdapter) outerAdapter;
        // 4 is Menu.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED.
        adapter.menu.performItemAction((MenuItemData) outerAdapter.getItem(position), isOverflowMenu() ? 0 : 4);
    }

    /**
     * The widest row of the adapter measured unconstrained, capped at maxWidth.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        int widest = 0;
        View itemView = null;
        int itemType = 0;
        FrameLayout parent = null;
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(measureSpec, measureSpec);
            int width = itemView.getMeasuredWidth();
            if (width >= maxWidth) {
                return maxWidth;
            }
            if (width > widest) {
                widest = width;
            }
        }
        return widest;
    }
}
