package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

/**
 * Collects the parts of an alert dialog (title, message, custom view, buttons, cancelable) in
 * params, then builds the dialog from them.
 */
public final class AlertBuilder {
    public final AlertDialogParams params;

    public AlertBuilder(Context context) {
        this.params = new AlertDialogParams(new ContextThemeWrapper(context, AlertDialogImpl.resolveDialogTheme(context, 0)));
    }

    public AlertBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public AlertBuilder setMessage(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public AlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = params.context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = params.context.getText(textId);
        params.negativeButtonListener = listener;
        return this;
    }

    /** A new dialog from the collected parts; a cancelable one also closes on an outside touch. */
    public AlertDialogImpl create() {
        AlertDialogImpl dialog = new AlertDialogImpl(params.context, 0);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralButtonText, params.neutralButtonListener);
        }
        dialog.setCancelable(params.cancelable);
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }

    public AlertDialogImpl show() {
        AlertDialogImpl dialog = create();
        dialog.show();
        return dialog;
    }
}
