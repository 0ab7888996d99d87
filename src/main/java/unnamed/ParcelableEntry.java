/*
 * Immutable record of a safe-parcelable object, a record id string and a long ready value, storing
 * exactly what the constructor receives.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableEntry {
   public final AbstractSafeParcelable parcelable;
   public final String recordId;
   public final long ready;

   public ParcelableEntry(AbstractSafeParcelable parcelable, String recordId, long ready) {
      this.parcelable = parcelable;
      this.recordId = recordId;
      this.ready = ready;
   }
}
