/*
 * Ties the map fragment container to a bottom sheet: as the sheet slides, the container fades, and
 * on state changes it is shown or hidden. The container is read on every call from the host's
 * mapHolder, whose primary must be a MapLayoutViews.
 */
package unnamed;

import android.view.View;

public final class ViewAlphaCallback extends ViewAnimationListener5 {

    public final Downloader host;

    public ViewAlphaCallback(Downloader host) {
        this.host = host;
    }


    @Override
    public void onProgress(View llBottomSheet, float slideOffset) {
        Object primary = this.host.mapHolder.primary;
        MapLayoutViews layoutViews = (MapLayoutViews) primary;
        // Offset 0 gives alpha 1, offset 0.5 gives 0.5 and offset 1 gives 0.
        layoutViews.mapFragmentContainer.setAlpha(1.0F - slideOffset);
    }


    @Override
    public void onVisibilityChanged(View llBottomSheet, int newState) {
        MultiRoleHolder holder = this.host.mapHolder;

        // States 4 and 5 show the container at full alpha, 3 and 6 hide it, and any other state
        // leaves it unchanged.
        switch(newState) {
            case 4:
            case 5:
                Object primary = holder.primary;
                MapLayoutViews layoutViews = (MapLayoutViews) primary;
                layoutViews.mapFragmentContainer.setVisibility(View.VISIBLE);
                layoutViews = (MapLayoutViews) holder.primary;
                layoutViews.mapFragmentContainer.setAlpha(1f);
                break;
            case 6:
            case 3:
                MapLayoutViews goneViews = (MapLayoutViews) holder.primary;
                goneViews.mapFragmentContainer.setVisibility(View.GONE);
        }
    }
}
