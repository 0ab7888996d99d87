/*
 * Layer controller with the id "soviet-grid". setListener builds a KmlExporter from the map
 * supplier and keeps it as currentGrid. clear refreshes that grid and drops it, and onShown
 * updates it for the zoom.
 */
package unnamed;

public final class SovietGridLayer
        implements SelectionController {

  public SovietGridLayer(ValueSupplier5 map) {
    this.map = map;
  }

  @Override
  public final void clear() {
    var current = currentGrid;
    if (current != null) {
      current.refresh();
    }
    currentGrid = null;
  }

  @Override
  public final void setListener(PrimaryMapRenderRequest k) {
    var ph = new KmlExporter((MultiRoleHolder) map.invoke());
    ph.refreshMap();
    // The grid is stored before onReady fires, so code run by that callback already sees it.
    currentGrid = ph;

    k.onReady.invoke();
  }

  @Override
  public final String getId() {
    return "soviet-grid";
  }

  @Override
  public final boolean matches(DriveIdKey t) {
    // getClass serves only as a null check on t.
    t.getClass();
    return t instanceof SovietGridKey;
  }

  @Override
  public final void onShown() {
    var grid = currentGrid;
    if (grid != null) {
      grid.updateGridForZoom();
    }
  }

  public KmlExporter currentGrid;

  public final ValueSupplier5 map;
}
