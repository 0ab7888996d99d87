/*
 * Routes a view click to one of nine callbacks held in fields of a LocationTracker. The kind byte
 * fixed at construction picks the field. Each case casts that field to its callable type and
 * invokes it with no arguments.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {


    /**
     * Set once in the constructor; it is the only input that decides which tracker field onClick
     * runs.
     */
    public final byte kind;
    public final LocationTracker target;

    public ClickDispatcher(LocationTracker target, byte queryIndex) {
        super();
        this.kind = queryIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 7 each pick a named field. Any other value, including negative bytes, falls
        // to default and runs pendingRequestId.
        switch (this.kind) {
            case 0:
                {
                    ((ControllerAction) this.target.cancellationSource).invoke();
                    break;
                }
            case 1:
                ((Function0) this.target.messageSink).invoke();
                break;
            case 2:
                ((ControllerAction) this.target.fusedLocationClient).invoke();
                break;
            case 3:
                ((SwitchTask) this.target.locationClient).invoke();
                break;
            case 4:
                ((FunctionReferenceAdapter) this.target.activeCallback).invoke();
                break;
            case 5:
                ((Function0) this.target.eventSender).invoke();
                break;
            case 6:
                ((Function0) this.target.stateFlow).invoke();
                break;
            case 7:
                ((FunctionReferenceAdapter) this.target.requestState).invoke();
                break;
            default:
                ((FunctionReferenceAdapter) this.target.pendingRequestId).invoke();
        }
    }
}
