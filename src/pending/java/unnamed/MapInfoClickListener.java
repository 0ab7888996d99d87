package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ralbemex.ralbemex.store.MapInfo;

public final class MapInfoClickListener implements View.OnClickListener {
  public final byte mode;
  public final MapProductDialog owner;
  public final MapInfo info;

  @Override
  public void onClick(View view) {
    // Both modes run the same steps: dismiss the dialog, then open the product page.
    switch (mode) {
      case 0:
        Dialog d = owner.dialog;
        if (d instanceof SheetDialog) {
          SheetDialog fd = (SheetDialog) d;

          if (fd.behavior == null) {
            // behavior is created lazily, so it must exist before its fields are read.
            fd.ensureBehavior();
          }

          boolean s = fd.behavior.hideable;
        }

        owner.dismissDialog(false, false);
        // Without info, a click only closes the dialog.
        if (info != null) {
          owner.openProductPage(info);
        }
        return;

      default:
        d = owner.dialog;

        if (d instanceof SheetDialog) {
          SheetDialog fd = (SheetDialog) d;
          if (fd.behavior == null) {
            fd.ensureBehavior();
          }

          boolean s = fd.behavior.hideable;
        }

        owner.dismissDialog(false, false);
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
