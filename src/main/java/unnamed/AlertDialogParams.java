/*
 * Holds the settings for building one alert dialog in public mutable fields: title, message, icon,
 * up to three buttons with their click listeners, list items with single or multi choice state,
 * custom views, and key, cancel and prepare listeners.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {
    public ListAdapter adapter;
    public final ContextThemeWrapper context;
    public CharSequence[] items;
    public final LayoutInflater inflater;
    public MultiChoiceListener listener;
    public NoOpCancelListener onCancelListener;
    public OnPrepareListViewListener onPrepareListView;
    public CharSequence title;
    public View view;
    /**
     * Per-item check states for a multi-choice list; stays null unless a caller supplies them.
     */
    public boolean[] checkedItems = null;
    public int layoutId = -1;
    public boolean isMultiChoice = false;
    public int selectedIndex = 0;
    public boolean checkable = false;
    /**
     * Dialogs start cancelable and with layoutId -1. The other flags start false, iconId 0 (no
     * icon resource), and texts, listeners, icon and views start null.
     */
    public boolean cancelable = true;
    public CharSequence positiveButtonText = null;
    public DialogInterface.OnClickListener positiveButtonListener = null;
    public CharSequence negativeButtonText = null;
    public DialogInterface.OnClickListener negativeButtonListener = null;
    public CharSequence neutralButtonText = null;
    public DialogInterface.OnClickListener neutralButtonListener = null;
    public CharSequence message = null;
    public Drawable icon = null;
    public int iconId = 0;
    public DialogInterface.OnClickListener itemClickListener = null;
    public View customView = null;
    public View customTitleView = null;
    public DialogInterface.OnKeyListener keyListener = null;

    public AlertDialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        // The inflater is taken from the themed wrapper rather than from a base context, so it is
        // bound to that wrapper and the views it inflates use the wrapper's theme.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
