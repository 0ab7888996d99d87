/*
 * Receives location callbacks over a binder interface. Instead of handling each callback inline,
 * it posts a runnable to the holder's handler, with the parcel payload where there is one.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends ServiceCallbackStub implements LocationCallbackInterface {
   public static final int INIT_MARKER;
   public final LocationListenerHolder holder;

   public LocationCallbackStub(LocationListenerHolder holder) {
      super("com.google.android.gms.location.ILocationCallback", (byte)3);
      this.holder = holder;
   }

   @Override
   public final boolean handleTrackAction(Parcel parcel, int code) {
      LocationListenerHolder holder = this.holder;
      // Code 1 carries a LocationResult, code 2 a LocationAvailability and code 3 no payload; each
      // ends in a post to the handler, and any other code returns false to report it as unhandled.
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               return false;
            }

            onLocationListEmpty();
         } else {
            LocationAvailability availability = (LocationAvailability)ParcelHelper.readParcelable(parcel, LocationAvailability.CREATOR);
            ParcelHelper.enforceFullyRead(parcel);
            holder.getHandler().post(new MultiTaskRunnable((byte)29));
         }
      } else {
         LocationResult result = (LocationResult)ParcelHelper.readParcelable(parcel, LocationResult.CREATOR);
         ParcelHelper.enforceFullyRead(parcel);
         holder.getHandler().post(new MatcherHolder(this, result));
      }

      return true;
   }

   public final void onLocationListEmpty() {
      this.holder.getHandler().post(new CallbackDispatcher(this, (byte)1));
   }

   static {
      INIT_MARKER = 0;
   }
}
