/*
 * Holds the map's ground overlay state. The collaborators passed in supply the map and create,
 * update or remove overlays, while an internal store keeps two concurrent maps, one of targets and
 * one of live overlay proxies. clearAll cancels any running animation job, calls remove on each
 * stored proxy and empties both maps.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Manages the ground overlays shown on the map.
 */
public final class GroundOverlayManager {
	public final MultiRoleHolder        mapHolder;
	public final LifecycleJobObserver   lifecycleObserver;
	public final ValueSupplier5         firstSupplier;
	public final ValueSupplier5         secondSupplier;
	public final MapStateManager        mapStateManager;
	public final ControllerAction       groundOverlayFactory;
	public final ControllerAction       groundOverlayUpdater;
	public final ControllerAction       groundOverlayRemover;
	public final OverlayListener        clickListener;
	public final OverlayListener        dragListener;
	public final Function1            cache;
	/**
	 * clearAll cancels this job and resets it to null, so a later clear finds no job to cancel.
	 */
	public       Job                    animationJob;
	public final ConnectivityMonitor    overlayStore;
	public       boolean                released;

	public GroundOverlayManager(MultiRoleHolder mapHolder, LifecycleJobObserver lifecycleObserver,
																	ValueSupplier5 firstSupplier, ValueSupplier5 secondSupplier,
																	MapStateManager mapStateManager, ControllerAction groundOverlayFactory,
																	ControllerAction groundOverlayUpdater, ControllerAction groundOverlayRemover,
																	OverlayListener clickListener, OverlayListener dragListener,
																	Function1 cache) {
		super();
		this.mapHolder = mapHolder;
		this.lifecycleObserver = lifecycleObserver;
		this.firstSupplier = firstSupplier;
		this.secondSupplier = secondSupplier;
		this.mapStateManager = mapStateManager;
		this.groundOverlayFactory = groundOverlayFactory;
		this.groundOverlayUpdater = groundOverlayUpdater;
		this.groundOverlayRemover = groundOverlayRemover;
		this.clickListener = clickListener;
		this.dragListener = dragListener;
		this.cache = cache;
		// Each manager gets a fresh store, so it starts with empty maps.
		this.overlayStore = new ConnectivityMonitor();
	}

	public final void clearAll() {
		CallbackRegistry.EMPTY_ENTRY.trace("removeAllGroundOverlays");
		Job job = this.animationJob;
		if (job != null) {
			job.cancel(null);
		}
		this.animationJob = null;
		ConnectivityMonitor overlays = this.overlayStore;
		// The store's maps are read through casts, so its target and state fields must hold
		// ConcurrentHashMaps.
		ConcurrentHashMap targets = (ConcurrentHashMap)overlays.target;
		targets.clear();
		ConcurrentHashMap values = (ConcurrentHashMap)overlays.state;
		Collection collection = values.values();
		for (Object element : collection) {
			MarkerProxy it = (MarkerProxy)element;
			it.remove();
		}
		values.clear();
		// Cleared again after the removal loop, which drops any target entries added while proxies
		// were being removed.
		targets.clear();
	}
}
