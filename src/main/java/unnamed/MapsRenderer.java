package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Per-screen purchase and image-request state of the maps screen. The purchase manager is taken
 * from purchaseManagerProvider on first use and then kept; request is the image load in flight,
 * tracked in requestTracker's slot, and is disposed when the screen is destroyed. appComponent is
 * the app container whose valueHolder receives the manager once it is set up.
 */
public final class MapsRenderer {
    public final Activity activity;
    public final Function0 purchaseManagerProvider;
    public final TaskState appComponent;
    public PurchaseManager purchaseManager;
    public LoadRequest request;
    public ControllerBase requestTracker;

    public MapsRenderer(Activity activity, Function0 purchaseManagerProvider, TaskState appComponent) {
        this.activity = activity;
        this.purchaseManagerProvider = purchaseManagerProvider;
        this.appComponent = appComponent;
    }
}
