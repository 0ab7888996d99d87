package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.app.AlertDialog;

import com.ralbemex.ralbemex.R;

/**
 * The parts of one alert dialog (AppCompat's AlertController role): title, icon, message, list,
 * custom views and the item layouts of the dialog theme. Buttons go straight to the dialog;
 * the views (titleView, iconView, messageView) are null until the dialog has laid out its content.
 */
public final class AdapterHolder {
    /** The attributes of the alert dialog style, in ascending id order as obtainStyledAttributes needs. */
    public static final int[] LAYOUT_ATTRS = {R.attr.listLayout, R.attr.multiChoiceItemLayout,
            R.attr.singleChoiceItemLayout, R.attr.listItemLayout, R.attr.showTitle};

    public final AlertDialog dialog;
    public final DialogInterface dialogInterface;
    public View customTitle;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public int listLayout;
    public int multiChoiceItemLayout;
    public int singleChoiceItemLayout;
    public int listItemLayout;
    public ListAdapter listAdapter;
    public int checkedItem = -1;
    public AlertController$RecycleListView listView;
    public View view;
    public boolean showTitle;

    public AdapterHolder(Context context, AlertDialog dialog) {
        this.dialog = dialog;
        this.dialogInterface = dialog;
        TypedArray a = context.obtainStyledAttributes(null, LAYOUT_ATTRS, R.attr.alertDialogStyle, 0);
        this.listLayout = a.getResourceId(0, 0);
        this.multiChoiceItemLayout = a.getResourceId(1, 0);
        this.singleChoiceItemLayout = a.getResourceId(2, 0);
        this.listItemLayout = a.getResourceId(3, 0);
        this.showTitle = a.getBoolean(4, true);
        a.recycle();
    }

    /** Sets the text and click listener of one of the dialog's buttons (DialogInterface.BUTTON_*). */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setButton(whichButton, text, listener);
    }
}
