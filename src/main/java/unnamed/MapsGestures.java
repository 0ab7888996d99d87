package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/** The wiki places controller as the map screen's setup builds it (see Clock2). */
public final class MapsGestures extends Clock2 {
    public MapsGestures(Context context, LifecycleOwner dispatcher, LifecycleJobObserver scope, FragmentManager fragmentManager,
            ActivityRef mapHandle, MultiRoleHolder layout, ClientConfig2 jobs, Insets2 insets, ValueSupplier5 settings,
            ValueSupplier5 readyCheck, ValueSupplier5 mapReadyCheck, ValueSupplier5 mapSource, LocationUpdater cameraController,
            FunctionReference buttonVisibility) {
        super(context, dispatcher, scope, fragmentManager, mapHandle, layout, jobs, insets, settings, readyCheck, mapReadyCheck, mapSource,
            cameraController, buttonVisibility);
    }
}
