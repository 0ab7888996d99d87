package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog builder. params is the same settings object as value; buildDialog applies it to a
 * new dialog.
 */
public class DialogBuilder extends ValueWrapper5 {
    public final AlertDialogParams params;

    public DialogBuilder(Context context) {
        super(context);
        this.params = (AlertDialogParams) this.value;
    }

    public final void setTitle(int titleId) {
        this.params.title = this.params.context.getText(titleId);
    }

    public final void setTitle(CharSequence title) {
        this.params.title = title;
    }

    public final void setMessage(int messageId) {
        this.params.message = this.params.context.getText(messageId);
    }

    public final void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(this.params.context.getText(textId), listener);
    }

    public final void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.negativeButtonText = text;
        this.params.negativeButtonListener = listener;
    }

    public final void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(this.params.context.getText(textId), listener);
    }

    public final AlertDialogImpl create() {
        return buildDialog();
    }
}
