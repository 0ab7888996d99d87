/*
 * Contract for a popup that can be shown, dismissed, queried and exposes its list view.
 */
package unnamed;

public interface DialogController {
  void dismiss();

  boolean isShowing();

  void show();

  DropDownListView getContentView();

}
