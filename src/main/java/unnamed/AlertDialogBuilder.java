package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Collects the parts of an alert dialog in its params (value and params are the same
 * AlertDialogParams, themed with the dialog theme), then builds an AlertDialogImpl from them.
 */
public class AlertDialogBuilder {
    public final Object value;
    public final AlertDialogParams params;
    public final int themeResId;

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        this.themeResId = themeResId;
        AlertDialogParams p = new AlertDialogParams(new ContextThemeWrapper(context, AlertDialogImpl.resolveDialogTheme(context, themeResId)));
        this.value = p;
        this.params = p;
    }

    private AlertDialogParams p() {
        return (AlertDialogParams) value;
    }

    public void setTitle(int titleId) {
        p().title = p().context.getText(titleId);
    }

    public void setTitle(CharSequence title) {
        p().title = title;
    }

    public void setMessage(int messageId) {
        p().message = p().context.getText(messageId);
    }

    public void setMessage(CharSequence message) {
        p().message = message;
    }

    public void setView(View view) {
        p().view = view;
    }

    public void setCancelable(boolean cancelable) {
        p().cancelable = cancelable;
    }

    public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(p().context.getText(textId), listener);
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        p().positiveButtonText = text;
        p().positiveButtonListener = listener;
    }

    public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(p().context.getText(textId), listener);
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        p().negativeButtonText = text;
        p().negativeButtonListener = listener;
    }

    /** A new dialog from the collected parts; a list of items replaces the custom view. */
    public AlertDialogImpl buildDialog() {
        AlertDialogParams p = p();
        AlertDialogImpl dialog = new AlertDialogImpl(p.context, themeResId);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.items != null) {
            ListView list = new ListView(p.context);
            list.setAdapter(new ArrayAdapter<>(p.context, android.R.layout.select_dialog_item, android.R.id.text1, p.items));
            DialogInterface.OnClickListener itemListener = p.itemClickListener;
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (itemListener != null) {
                    itemListener.onClick(dialog, position);
                }
                dialog.dismiss();
            });
            dialog.setView(list);
        } else if (p.view != null || p.customView != null) {
            dialog.setView(p.view != null ? p.view : p.customView);
        }
        if (p.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveButtonText, p.positiveButtonListener);
        }
        if (p.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeButtonText, p.negativeButtonListener);
        }
        if (p.neutralButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralButtonText, p.neutralButtonListener);
        }
        dialog.setCancelable(p.cancelable);
        dialog.setOnCancelListener(p.onCancelListener);
        if (p.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }

    public AlertDialogImpl create() {
        return buildDialog();
    }

    public AlertDialogImpl show() {
        AlertDialogImpl dialog = create();
        dialog.show();
        return dialog;
    }
}
