/*
 * Android view saved state that writes one Bundle after the superclass state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

   public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator((byte)4);
   public Bundle bundle;


   public SavedState(Parcelable superState) {
      super(superState);
   }

   public SavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      ClassLoader classLoader = loader;
      // A null loader falls back to this class's own loader, so the bundle can still be read.
      if (loader == null) {
         classLoader = SavedState.class.getClassLoader();
      }

      this.bundle = parcel.readBundle(classLoader);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      // The bundle goes after the super state, the same order the Parcel constructor reads it in.
      dest.writeBundle(this.bundle);
   }
}
