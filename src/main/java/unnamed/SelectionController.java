/*
 * Contract for a controller with an id and a listener that clears itself and matches components.
 * Default methods give no-op hooks.
 */
package unnamed;

public interface SelectionController {

  String getId();

  void setListener(PrimaryMapRenderRequest listener);

  void clear();

  boolean matches(DriveIdKey componentToMatch);

  // Default methods for optional overrides.

  default void dispose() {
    // The default nested controller is null, so by default dispose does nothing.
    RemoteOverlayProxy nestedController = getNestedController();
    if (nestedController != null) {
      nestedController.removeOverlay();
    }
  }

  default void refresh() {
    clear();
  }

  default void setProgress(float progress) {}

  default void onShown() {}

  default RemoteOverlayProxy getNestedController() {
    return null;
  }
}
