/*
 * Acts as a zero-argument supplier over one MapPresenter. The kind byte fixed at construction
 * decides what invoke returns: the ready field, the map from getGoogleMap, the preferences, the
 * map fragment, or whether the googleMap field is set.
 */
package unnamed;

import com.ralbemex.ralbemex.MapsActivity;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier5 implements Function0 {
	public final byte kind;
	public final MapPresenter presenter;

	public ValueSupplier5(MapPresenter presenter, byte elementKind) {
		super();
		this.kind = elementKind;
		this.presenter = presenter;
	}

	@Override
	public final Object invoke() {
		byte elementKind = this.kind;
		MapPresenter mapPresenter = this.presenter;
		// Kinds 10 and 25 give the preferences, kind 21 the map fragment, and kinds 19, 22 and 27
		// a Boolean. Each other kind from 0 to 28 returns either ready or getGoogleMap.
		switch (elementKind) {
			case 0:
				{
					// Forces MapsActivity class initialization.
					int unusedFlag = MapsActivity.DEFAULT_MODE;
					return mapPresenter.ready;
				}
			case 1:
				{
					int unusedFlag = MapsActivity.DEFAULT_MODE;
					return mapPresenter.getGoogleMap();
				}
			case 2:
				return mapPresenter.ready;
			case 3:
				return mapPresenter.getGoogleMap();
			case 4:
				return mapPresenter.ready;
			case 5:
				return mapPresenter.getGoogleMap();
			case 6:
				return mapPresenter.ready;
			case 7:
				return mapPresenter.getGoogleMap();
			case 8:
				return mapPresenter.ready;
			case 9:
				return mapPresenter.getGoogleMap();
			case 10:
				return mapPresenter.preferences;
			case 11:
				return mapPresenter.ready;
			case 12:
				return mapPresenter.getGoogleMap();
			case 13:
				return mapPresenter.ready;
			case 14:
				return mapPresenter.ready;
			case 15:
				return mapPresenter.ready;
			case 16:
				return mapPresenter.ready;
			case 17:
				return mapPresenter.getGoogleMap();
			case 18:
				return mapPresenter.ready;
			case 19:
				// Reads the googleMap field directly rather than calling getGoogleMap, giving
				// Boolean true when the field is set and false otherwise.
				return (mapPresenter.googleMap != null) ? Boolean.valueOf(true) : false;
			case 20:
				return mapPresenter.getGoogleMap();
			case 21:
				return mapPresenter.mapFragment;
			case 22:
				return (mapPresenter.googleMap != null) ? Boolean.valueOf(true) : false;
			case 23:
				return mapPresenter.getGoogleMap();
			case 24:
				return mapPresenter.ready;
			case 25:
				return mapPresenter.preferences;
			case 26:
				return mapPresenter.ready;
			case 27:
				return (mapPresenter.googleMap != null) ? Boolean.valueOf(true) : false;
			case 28:
				return mapPresenter.getGoogleMap();
			// Any kind outside 0 to 28 falls back to getGoogleMap.
			default:
				return mapPresenter.getGoogleMap();
		}
	}
}
