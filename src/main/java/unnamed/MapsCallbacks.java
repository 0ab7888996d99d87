package unnamed;

import android.app.Activity;

/**
 * Holds a function reference to the activity's setRequestedOrientation.
 */
public final class MapsCallbacks {
	public final ActionFunction orientationSetter;

	public MapsCallbacks(Activity activity) {
		// Arity 1 and the signature (I)V match setRequestedOrientation, which takes one int and
		// returns void.
		orientationSetter = new ActionFunction(
				1,
				activity,
				Activity.class,
				"setRequestedOrientation",
				"setRequestedOrientation(I)V",
				0,
				(byte) 19
		);
	}

}
