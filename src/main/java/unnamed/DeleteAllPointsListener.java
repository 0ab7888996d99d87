/*
 * Long-press handler that, only when the controller's lineSettings function returns true, shows a
 * confirmation dialog titled from delete_all_points. Its OK button runs a DialogClickListener2
 * bound to the controller, and its Cancel button a DialogButtonListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralbemex.ralbemex.R;

public final class DeleteAllPointsListener implements View.OnLongClickListener {
    public final MapUiController host;

    public DeleteAllPointsListener(MapUiController controller) {
        this.host = controller;
    }

    @Override
    public final boolean onLongClick(View view) {
        MapUiController mapUiController = this.host;
        Context context = mapUiController.context;
        if ((Boolean) mapUiController.lineSettings.invoke()) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
            dialogBuilder.setTitle(context.getString(R.string.delete_all_points));
            dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener2(mapUiController, (byte) 3));
            dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogButtonListener((byte) 4));
            dialogBuilder.buildDialog().show();
        }
        // Returning true in both cases consumes the long press, even when no dialog is shown.
        return true;
    }
}
