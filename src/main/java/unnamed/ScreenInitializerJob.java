package unnamed;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The map screen's start-up work (MapsSessionController.startupJob). Kind 1 runs once: the screen
 * orientation from the settings (the permission request restores the orientation it finds), the
 * maps coordinator's start and, while the activity is alive, the location permission check; then
 * it hands a kind-0 block to LifecycleRepeater with STARTED. Kind 0 applies the screen orientation
 * from the settings and routes the activity's current intent through the screen's intent
 * controller, so an orientation chosen in the settings and an intent delivered by onNewIntent
 * are shown when the screen starts again.
 */
public final class ScreenInitializerJob extends LambdaContinuation implements Function2 {
    public final MapsSessionController session;
    public final byte kind;
    /** Set before the suspending call, so a resume goes straight to the end. */
    public boolean started;

    public ScreenInitializerJob(MapsSessionController session, Continuation3 completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new ScreenInitializerJob(this.session, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScreenInitializerJob) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        MapsSessionController session = this.session;
        MapsStore intentController = ((MapsUiGraph) ((TaggedHolder) session.layerHolder).primary).intentController;
        if (this.kind == 0) {
            ((Function0) session.orientationAction).invoke();
            intentController.handleIntent((Intent) ((Function0) session.intentAction).invoke());
            return Unit.INSTANCE;
        }
        if (!this.started) {
            ((Function0) session.orientationAction).invoke();
            ((Function0) session.startAction).invoke();
            if ((Boolean) ((Function0) session.permissionAction).invoke()) {
                ((Function0) session.checkPermissions).invoke();
            }
            this.started = true;
            Object outcome = LifecycleRepeater.repeatOnState((LifecycleOwner) intentController.activity, LifecycleState.STARTED,
                    new ScreenInitializerJob(session, null, (byte) 0), this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
