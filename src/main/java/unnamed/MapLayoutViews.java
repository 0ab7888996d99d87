/*
 * Holds direct references to the views of one map screen layout: drawers, map and overlay
 * containers, zoom and location buttons, a scale view, a progress bar, a title and a logo, and
 * stubs for views inflated on demand.
 */
package unnamed;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ralbemex.ralbemex.util.mapscaleview.MapScaleView;

public final class MapLayoutViews {
   public final DrawerLayout drawerLayout;
   public final FrameLayout mapContainer;
   public final FragmentContainerView mapFragmentContainer;
   public final LinearLayout bottomBar;
   public final AppCompatImageButton locationButton;
   public final ImageView logoImage;
   public final TextView titleText;
   public final AppCompatImageButton zoomOutButton;
   public final FrameLayout overlayContainer;
   public final AppCompatImageButton zoomInButton;
   /**
    * A ViewStub field stays the stub itself; inflate() removes the stub from the hierarchy, so the
    * inflated view must be taken from inflate's return value.
    */
   public final ViewStub layersStub;
   public final DrawerLayout secondaryDrawerLayout;
   public final ViewStub searchStub;
   public final ViewStub errorStub;
   public final MapScaleView scaleView;
   public final ProgressBar progressBar;

   /**
    * Parameter order differs from field order, and several parameters share a type (three image
    * buttons, three view stubs, two drawer layouts, two frame layouts), so swapped arguments
    * compile without error; callers must keep this exact order.
    */
   public MapLayoutViews(DrawerLayout drawerLayout, ViewStub layersStub, AppCompatImageButton zoomInButton, AppCompatImageButton zoomOutButton, ViewStub searchStub, AppCompatImageButton locationButton, FrameLayout mapContainer, DrawerLayout secondaryDrawerLayout, FrameLayout overlayContainer, ImageView logoImage, LinearLayout bottomBar, FragmentContainerView mapFragmentContainer, ProgressBar progressBar, MapScaleView scaleView, ViewStub errorStub, TextView titleText) {
      this.drawerLayout = drawerLayout;
      this.layersStub = layersStub;
      this.zoomInButton = zoomInButton;
      this.zoomOutButton = zoomOutButton;
      this.searchStub = searchStub;
      this.locationButton = locationButton;
      this.mapContainer = mapContainer;
      this.secondaryDrawerLayout = secondaryDrawerLayout;
      this.overlayContainer = overlayContainer;
      this.logoImage = logoImage;
      this.bottomBar = bottomBar;
      this.mapFragmentContainer = mapFragmentContainer;
      this.progressBar = progressBar;
      this.scaleView = scaleView;
      this.errorStub = errorStub;
      this.titleText = titleText;
   }
}
