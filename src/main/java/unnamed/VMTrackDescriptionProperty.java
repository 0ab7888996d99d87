/*
 * Singleton property reference for a track's description, whose `get` and `set` cast the target to
 * the track type and call its getter and setter.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class VMTrackDescriptionProperty extends PropertyReference3 {
   public static final VMTrackDescriptionProperty INSTANCE = new VMTrackDescriptionProperty(VMTrack.class, "description", "getDescription()Ljava/lang/String;", 0);

   public VMTrackDescriptionProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object track) {
      return ((VMTrack)track).getDescription();
   }

   @Override
   public final void set(Object track, Object value) {
      ((VMTrack)track).setDescription((String)value);
   }
}
