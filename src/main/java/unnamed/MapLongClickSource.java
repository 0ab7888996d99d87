package unnamed;

/**
 * The map's long-click listener (IOnMapLongClickListener behind MapListenerStub kind 1): a long
 * press on the map adds a marker there through markerManager, the screen's marker manager that
 * MapReadyCallback hands in. MapReadyCallback also sets it as the saved markers' click filter and
 * drag listener (MarkerBuilder markerRenderer / markerFactory).
 */
public final class MapLongClickSource implements ItemFilter, EventListener4 {
    public final MapMarkerManager markerManager;

    public MapLongClickSource(MapMarkerManager markerManager) {
        this.markerManager = markerManager;
    }

    /** A tap on a saved marker bounces it, then shows its info window; the map does nothing else. */
    @Override
    public boolean test(CompletionHandler2 marker) {
        MapMarkerManager manager = this.markerManager;
        new MarkerAnimationTask(manager.lastZoom, manager, marker, (byte) 0).invoke();
        return true;
    }

    /**
     * Drag start (MapListenerStub sends code 1 here): a bounce still running is stopped first, so it
     * does not move the marker under the finger.
     */
    @Override
    public void onRemoved(CompletionHandler2 marker) {
        this.markerManager.reset();
    }

    /** A drag step (code 2): the marker follows the finger on its own. */
    @Override
    public void onChanged(CompletionHandler2 marker) {
        CallbackRegistry.EMPTY_ENTRY.logDebug("onMarkerDrag event");
    }

    /** Drag end (code 3): the marker's new position is written to its stored marker (uuid = tag). */
    @Override
    public void onAdded(CompletionHandler2 marker) {
        Object tag = marker.getTag();
        if (tag == null) {
            return;
        }
        CoroutineBuilders.launch(this.markerManager.resourceProvider, null, null, new SuspendTask(tag.toString(), marker.getPosition(), null, (byte) 6), 3);
    }
}
