/*
 * Handles a tap that closes the owning product dialog and, when map info is present, opens that
 * product's page; both mode branches run the same steps.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ralbemex.ralbemex.store.MapInfo;

public final class MapInfoClickListener implements View.OnClickListener {
  public final byte mode;
  public final MapProductDialog owner;
  public final MapInfo info;

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        Dialog d = owner.getDialog();
        if (d instanceof BottomSheetDialog) {
          BottomSheetDialog fd = (BottomSheetDialog) d;


          // getBehavior creates the behavior on first use, before its fields are read.
          boolean s = fd.getBehavior().isHideable();
        }

        // Dismisses the dialog before opening the product page.
        owner.dismiss();
        if (info != null) {
          owner.openProductPage(info);
        }
        return;

      default:
        d = owner.getDialog();

        if (d instanceof BottomSheetDialog) {
          BottomSheetDialog fd = (BottomSheetDialog) d;

          boolean s = fd.getBehavior().isHideable();
        }

        owner.dismiss();
        if (info != null) {
          owner.openProductPage(info);
        }
    }
  }

  public MapInfoClickListener(MapProductDialog owner, MapInfo info, byte mode) {
    this.mode = mode;
    this.owner = owner;
    this.info = info;
  }
}
