/*
 * Retained state for a fragment manager, held in three maps: fragments by id, child managers' view
 * models by key, and view model stores by key. `removeFragmentState` tears down a child subtree
 * depth-first and clears the matching store. Fragment removal is blocked once a snapshot has been
 * saved. Equality and the hash code depend only on the three maps, and `toString` lists their
 * contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class FragmentManagerViewModel extends CloseableViewModel {
   public static final ReaderFactory FRAGMENT_VIEW_MODEL_FACTORY = new ReaderFactory();
   public final HashMap childNonConfigs = new HashMap<>();
   public final boolean changingConfigurations;
   public final HashMap fragments = new HashMap<>();
   /**
    * Set only by `onCleared`.
    */
   public boolean hasBeenCleared = false;
   /**
    * While true, `removeFragment` leaves the map unchanged.
    */
   public boolean hasSavedSnapshot = false;
   public final HashMap viewModelStores = new HashMap<>();

   public FragmentManagerViewModel(boolean changingConfigurations) {
      this.changingConfigurations = changingConfigurations;
   }

   @Override
   public final boolean equals(Object other) {
      // An instance always equals itself; two distinct instances of the same class are equal when
      // all three maps are equal, and the flags are not compared.
      if (this != other) {
         if (other == null || this.getClass() != other.getClass()) {
            return false;
         }

         FragmentManagerViewModel that = (FragmentManagerViewModel)other;
         if (!this.fragments.equals(that.fragments) || !this.childNonConfigs.equals(that.childNonConfigs) || !this.viewModelStores.equals(that.viewModelStores)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int fragmentsHash = this.fragments.hashCode();
      int childHash = this.childNonConfigs.hashCode();
      int storesHash = this.viewModelStores.hashCode();
      // Combines the same three maps with multiplier 31, so objects that compare equal get equal
      // hashes.
      return (fragmentsHash * 31 + childHash) * 31 + storesHash;
   }

   @Override
   public final void onCleared() {
      if (FeatureToggles.isLoggable(3)) {
         this.toString();
      }

      this.hasBeenCleared = true;
   }

   /**
    * Removes the fragment by its id; an unknown id or a saved snapshot leaves the map as it was.
    */
   public final void removeFragment(BaseFragment fragment) {
      if (!this.hasSavedSnapshot) {
         HashMap fragments = this.fragments;
         String id = fragment.fragmentId;
         if (fragments.remove(id) != null && FeatureToggles.isLoggable(2)) {
            fragment.toString();
            return;
         }
      }

   }

   public final void removeFragmentState(String key, boolean recursive) {
      HashMap childNonConfigs = this.childNonConfigs;
      FragmentManagerViewModel child = (FragmentManagerViewModel)childNonConfigs.get(key);
      if (child != null) {
         if (recursive) {
            // The keys are copied into a list first, because each recursive call removes entries
            // from `child.childNonConfigs` and would otherwise break iteration over its live key
            // set.
            ArrayList childKeys = new ArrayList();
            childKeys.addAll(child.childNonConfigs.keySet());
            Iterator iterator = childKeys.iterator();

            while(iterator.hasNext()) {
               String childKey = (String)iterator.next();
               child.removeFragmentState(childKey, true);
            }
         }

         // Descendants are cleared before their parent. For example, key "a" whose child holds
         // "b": b's subtree is cleared and removed from a's child map, and only then is a cleared
         // and removed here.
         child.onCleared();
         childNonConfigs.remove(key);
      }

      // The store is checked even when no child entry existed; a missing key does nothing.
      HashMap viewModelStores = this.viewModelStores;
      ViewModelStore store = (ViewModelStore)viewModelStores.get(key);
      if (store != null) {
         store.clear();
         viewModelStores.remove(key);
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FragmentManagerViewModel{");
      // The identity hash in hex tells apart instances whose contents are equal.
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append("} Fragments (");
      Iterator iterator = this.fragments.values().iterator();

      while(iterator.hasNext()) {
         builder.append(iterator.next());
         // The separator goes only between entries, never after the last one.
         if (iterator.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append(") Child Non Config (");
      iterator = this.childNonConfigs.keySet().iterator();

      while(iterator.hasNext()) {
         builder.append((String)iterator.next());
         if (iterator.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append(") ViewModelStores (");
      iterator = this.viewModelStores.keySet().iterator();

      while(iterator.hasNext()) {
         builder.append((String)iterator.next());
         if (iterator.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append(')');
      return builder.toString();
   }
}
