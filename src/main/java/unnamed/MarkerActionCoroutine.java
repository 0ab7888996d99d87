package unnamed;

import com.ralbemex.ralbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 16: the marker edit dialog's delete. Removes the stored marker with its photos
 * (ValueHolder9.removeEntry), then takes its flag off the map and closes the dialog; a marker that
 * is no longer stored gets the general error and the dialog stays open.
 */
public final class MarkerActionCoroutine extends LambdaContinuation implements Function2 {
    public final MarkerEditDialog dialog;
    public final String markerUuid;
    public final AlertDialogImpl callback;
    public final byte kind;

    public MarkerActionCoroutine(MarkerEditDialog dialog, String markerUuid, AlertDialogImpl callback, Continuation3 completion, byte kind) {
        super(2, completion);
        this.dialog = dialog;
        this.markerUuid = markerUuid;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new MarkerActionCoroutine(dialog, markerUuid, callback, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkerActionCoroutine) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = dialog.getPhotoRepository().removeEntry(markerUuid, this);
            if (result == suspended) {
                return suspended;
            }
        }
        if (!Boolean.TRUE.equals(result)) {
            dialog.showToast(R.string.err_general);
            return Unit.INSTANCE;
        }
        MapsFlag flag = dialog.getListener();
        if (flag != null) {
            flag.remove();
        }
        callback.dismiss();
        return Unit.INSTANCE;
    }
}
