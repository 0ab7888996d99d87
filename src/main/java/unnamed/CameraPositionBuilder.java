/*
 * Copies a CameraPosition so that its target, zoom and bearing can be changed one at a time before
 * build creates a new position, while tilt stays at the copied value. The constructor rejects a
 * null previous position through Preconditions5.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionBuilder {
      public LatLng target;
      public float zoom;
      public final float tilt;
      public float bearing;

      public CameraPositionBuilder(CameraPosition previous) {
         Preconditions5.checkNotNull(previous, "previous must not be null.");
         this.target = previous.target;
         this.zoom = previous.zoom;
         this.tilt = previous.tilt;
         this.bearing = previous.bearing;
      }

      public final void setTarget(LatLng target) {
         this.target = target;
      }

      public final void setZoom(float zoom) {
         this.zoom = zoom;
      }

      public final void setBearing(float bearing) {
         this.bearing = bearing;
      }

      public final CameraPosition build() {
         return new CameraPosition(this.target, this.zoom, this.tilt, this.bearing);
      }
   }
