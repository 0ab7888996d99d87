package unnamed;

import android.content.Context;

/**
 * The map screen's session controller, kept on MapScreen as sessionController. It holds the
 * screen graph (layerHolder), the presenter and the saved-state holder, the actions the start-up
 * job runs, and onStopAction, which MapsActivity's onStop runs after saving the camera. The jobs
 * are cancelled by onStop (saveJob) and onDestroy (saveJob and syncJob); startupJob is the
 * screen's start-up work, launched once while none is active.
 */
public final class MapsSessionController {
    public final Context context;
    public final Object scope;
    public final Object layerHolder;
    public final Object presenter;
    public final Object stateHolder;
    public final Object layerController;
    public final Object mapsState;
    public final Object locationHolder;
    public final Object permissionAction;
    public final Object checkPermissions;
    public final Object intentAction;
    public final Object orientationAction;
    public final Object startAction;
    public final Object onStopAction;
    public Object saveJob;
    public Object syncJob;
    public Object startupJob;

    public MapsSessionController(Context context, Object scope, Object layerHolder, Object presenter, Object stateHolder,
                                 Object layerController, Object mapsState, Object locationHolder, Object permissionAction,
                                 Object checkPermissions, Object intentAction, Object orientationAction, Object startAction,
                                 Object onStopAction) {
        this.context = context;
        this.scope = scope;
        this.layerHolder = layerHolder;
        this.presenter = presenter;
        this.stateHolder = stateHolder;
        this.layerController = layerController;
        this.mapsState = mapsState;
        this.locationHolder = locationHolder;
        this.permissionAction = permissionAction;
        this.checkPermissions = checkPermissions;
        this.intentAction = intentAction;
        this.orientationAction = orientationAction;
        this.startAction = startAction;
        this.onStopAction = onStopAction;
    }
}
