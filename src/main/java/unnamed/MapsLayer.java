/*
 * Bundles four collaborators (render params, a layer controller, a display controller and a
 * delayed timer) into a value object whose fields are final and set once in the constructor.
 * Equality compares three fields by reference and the layer controller through
 * ObjectEquality.nullSafeEquals, and hashCode folds all four so that equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

public final class MapsLayer {
  public final MapRenderParams moveAdjustmentController;
  public final MapLayerController mapLayerController;
  public final MapDisplayController primaryMapCoordinator;
  public final DelayedTimer testDriveSessionController;

  public MapsLayer(
          MapRenderParams moveAdjustmentController,
          MapLayerController mapLayerController,
          MapDisplayController primaryMapCoordinator,
          DelayedTimer testDriveSessionController)
  {
    this.moveAdjustmentController = moveAdjustmentController;

    // Only the layer controller is checked; a null here throws NullPointerException before the
    // object exists.
    this.mapLayerController = Objects.requireNonNull(mapLayerController);
    this.primaryMapCoordinator = primaryMapCoordinator;
    this.testDriveSessionController = testDriveSessionController;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof MapsLayer)) return false;

    MapsLayer layer = (MapsLayer)obj;

    // Reference comparison, so two layers holding distinct but equal render params are unequal.
    if (moveAdjustmentController != layer.moveAdjustmentController) return false;
    if (!ObjectEquality.nullSafeEquals(mapLayerController, layer.mapLayerController)) return false;
    if (primaryMapCoordinator != layer.primaryMapCoordinator) return false;

    return testDriveSessionController == layer.testDriveSessionController;
  }

  @Override
  public int hashCode() {
    // Fields fold in declaration order: hashes a, b, c, d give ((a*31+b)*31+c)*31+d, with int
    // overflow wrapping silently.
    int hashCode = moveAdjustmentController.hashCode();

    hashCode = hashCode * 31 + mapLayerController.hashCode();
    hashCode = hashCode * 31 + primaryMapCoordinator.hashCode();

    return hashCode * 31 + testDriveSessionController.hashCode();
  }

  @Override
  public String toString() {
    return "MapsMapLayerGraph(moveAdjustmentController=" +
            moveAdjustmentController + ", mapLayerController=" + mapLayerController +
            ", primaryMapCoordinator=" + primaryMapCoordinator +
            ", testDriveSessionController=" + testDriveSessionController + ")";
  }
}
