package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog: the AppCompat alert dialog, built with a resolved dialog theme. A
 * builder fills holder; its parts go to the dialog when the dialog creates its content.
 */
public class AlertDialogImpl extends AlertDialog {
    public final AdapterHolder holder;

    public AlertDialogImpl(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        this.holder = new AdapterHolder(getContext(), this);
    }

    /**
     * The theme to use: themeResId when it names a theme resource, else the context theme's
     * alertDialogTheme attribute.
     */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xff) >= 0x01) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdapterHolder holder = this.holder;
        if (holder.customTitle != null) {
            setCustomTitle(holder.customTitle);
        }
        if (holder.icon != null) {
            setIcon(holder.icon);
        } else if (holder.iconId != 0) {
            setIcon(holder.iconId);
        }
        if (holder.message != null) {
            setMessage(holder.message);
        }
        // The list takes the content area unless a custom view was given; the checked item of a
        // single-choice list starts checked and scrolled into view.
        if (holder.listView != null && holder.listAdapter != null) {
            holder.listView.setAdapter(holder.listAdapter);
            if (holder.checkedItem > -1) {
                holder.listView.setItemChecked(holder.checkedItem, true);
                holder.listView.setSelection(holder.checkedItem);
            }
        }
        if (holder.view != null) {
            setView(holder.view);
        } else if (holder.listView != null) {
            setView(holder.listView);
        }
        super.onCreate(savedInstanceState);
    }
}
