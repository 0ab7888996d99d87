/*
 * Groups the map screen's dependencies: a lifecycle owner and job observer, a state flow, a source
 * binding, a dependency provider, a camera position store and a function reference. All fields are
 * final and set once in the constructor, so the instance cannot be changed afterward.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class MapsViewModel {

    public final FunctionReference functionReference;
    public final StateFlowWrapper stateFlow;
    public final SourceBinding sourceBinding;
    public final MapsDependencyProvider dependencyProvider;
    public final CameraPositionStore cameraPositionStore;
    public final LifecycleOwner dispatcher;
    public final LifecycleJobObserver lifecycleObserver;

    public MapsViewModel(LifecycleOwner dispatcher, LifecycleJobObserver lifecycleObserver, StateFlowWrapper stateFlow, SourceBinding sourceBinding, MapsDependencyProvider dependencyProvider, CameraPositionStore cameraPositionStore, FunctionReference functionReference) {
        // Only sourceBinding and cameraPositionStore are null-checked, and a null there throws
        // before any field is set. The other five arguments are stored as given, so null can reach
        // those fields.
        Intrinsics.checkNotNullParameter(sourceBinding, "sourceBinding");
        Intrinsics.checkNotNullParameter(cameraPositionStore, "cameraPositionStore");
        this.dispatcher = dispatcher;
        this.lifecycleObserver = lifecycleObserver;
        this.stateFlow = stateFlow;
        this.sourceBinding = sourceBinding;
        this.dependencyProvider = dependencyProvider;
        this.cameraPositionStore = cameraPositionStore;
        this.functionReference = functionReference;
    }
}
