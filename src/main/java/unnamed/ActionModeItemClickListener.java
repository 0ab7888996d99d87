/*
 * Handles a click on a map list row in one of two fragments, chosen by id: 0 casts the fragment to
 * LocalMapsFragment, and any other value casts it to OnlineMapsFragment. Both paths take the same
 * steps in order. They tint the list selector from the theme and mark the row checked. They start
 * an action mode on the host activity only if the fragment holds none, then tag that mode with the
 * clicked position. The new mode is stored back on the fragment, so later clicks reuse it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.ralbemex.ralbemex.R;

public final class ActionModeItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Picks the branch in onItemClick, so the fragment passed in must match it or the cast throws
     * ClassCastException.
     */
    public final byte id;
    public final BaseFragment fragment;

    public ActionModeItemClickListener(BaseFragment fragment, byte id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
        switch (this.id) {
            case 0:
                LocalMapsFragment localMapsFragment = (LocalMapsFragment) this.fragment;
                TypedValue typedValue = new TypedValue();
                FragmentOnlineMapsBinding binding = localMapsFragment.getMBinding();
                // Throws NullPointerException here if the binding is null, before the list is
                // touched.
                binding.getClass();
                AbsListView listView = binding.listView;
                Context context = localMapsFragment.getHostContext();
                if (context != null) {
                    Resources.Theme theme = context.getTheme();
                    if (theme != null) {
                        theme.resolveAttribute(R.attr.colorSurfaceVariant, typedValue, true);
                    }
                }
                // When there is no context or no theme, data keeps its default 0, which as an ARGB
                // colour is fully transparent.
                int color = typedValue.data;
                listView.setSelector(new ColorDrawable(color));
                FragmentOnlineMapsBinding binding2 = localMapsFragment.getMBinding();
                binding2.getClass();
                binding2.listView.setItemChecked(position, true);
                ActionMode actionMode = localMapsFragment.actionMode;
                // An existing mode is kept rather than started again, so each click only updates
                // its tag to the latest position.
                if (actionMode == null) {
                    actionMode = localMapsFragment.getHostActivity().startActionMode(localMapsFragment.getMapsCallback());
                    localMapsFragment.actionMode = actionMode;
                }
                if (actionMode != null) {
                    // The tag carries the clicked position as an Integer; a click on the fourth
                    // row stores 3.
                    actionMode.setTag(Integer.valueOf(position));
                    view.setSelected(true);
                }
                return;
            default:
                OnlineMapsFragment onlineMapsFragment = (OnlineMapsFragment) this.fragment;
                TypedValue typedValue2 = new TypedValue();
                FragmentOnlineMapsBinding binding3 = onlineMapsFragment.binding;
                binding3.getClass();
                AbsListView listView2 = binding3.listView;
                Context context2 = onlineMapsFragment.getHostContext();
                if (context2 != null) {
                    Resources.Theme theme2 = context2.getTheme();
                    if (theme2 != null) {
                        theme2.resolveAttribute(R.attr.colorSurfaceVariant, typedValue2, true);
                    }
                }
                int color2 = typedValue2.data;
                listView2.setSelector(new ColorDrawable(color2));
                FragmentOnlineMapsBinding binding4 = onlineMapsFragment.binding;
                binding4.getClass();
                binding4.listView.setItemChecked(position, true);
                ActionMode actionMode2 = onlineMapsFragment.actionMode;
                if (actionMode2 == null) {
                    actionMode2 = onlineMapsFragment.getHostActivity().startActionMode(onlineMapsFragment.getCallback());
                    onlineMapsFragment.actionMode = actionMode2;
                }
                if (actionMode2 != null) {
                    actionMode2.setTag(Integer.valueOf(position));
                }
                view.setSelected(true);
                return;
        }
    }
}
