/*
 * Property reference to VMLocation's longitude, shared as INSTANCE. get returns the double boxed,
 * and set turns any Number into a double before storing it.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;

public final class LongitudeProperty extends PropertyReference3 {
	public static final LongitudeProperty INSTANCE = new LongitudeProperty(VMLocation.class, "longitude", "getLongitude()D", 0);

	@Override
	public final Object get(Object obj) {
		return ((VMLocation) obj).getLongitude();
	}

	@Override
	public final void set(Object obj, Object value) {
		((VMLocation) obj).setLongitude(((Number) value).doubleValue());
	}

	public LongitudeProperty(Class owner, String name, String signature, int flags) {
		super(owner, name, signature, flags);
	}

}
