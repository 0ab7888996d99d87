/*
 * Exposes a track's isPinnedOnMap flag as a property reference object. get reads the flag, and set
 * casts the value to Boolean and passes it to setPinnedOnMap, so a non-Boolean value throws
 * ClassCastException.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class PinnedOnMapProperty extends PropertyReference3 {
	public static final PinnedOnMapProperty INSTANCE = new PinnedOnMapProperty(VMTrack.class, "isPinnedOnMap", "isPinnedOnMap()Z", 0);

	public PinnedOnMapProperty(Class owner, String name, String signature, int flags) {
		super(owner, name, signature, flags);
	}

	@Override
	public final Object get(Object receiver) {
		return ((VMTrack)receiver).isPinnedOnMap();
	}

	@Override
	public final void set(Object receiver, Object value) {
		((VMTrack)receiver).setPinnedOnMap((Boolean)value);
	}
}
