/*
 * Insets builder that holds a platform WindowInsets, replaces its system-window values as combined
 * insets arrive, and turns it into a WindowInsetsCompat in createHost. The no-argument constructor
 * starts from an empty instance found by reflection. Each reflective lookup is cached in a static
 * field with a fetched flag, so a failed lookup is not retried.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsCompatImpl extends RectSetHolder {

	public static Field consumedField;

	public static boolean consumedFetched;

	public static Constructor constructor;

	public static boolean constructorFetched;

	public WindowInsets insets;
	public OverlayState consumer;

	public WindowInsetsCompatImpl(WindowInsetsCompat windowInsetsCompat) {
		super(windowInsetsCompat);
		this.insets = windowInsetsCompat.toWindowInsets();
	}

	public WindowInsetsCompatImpl() {
		this.insets = createInsets();
	}

	// Builds empty insets from the hidden CONSUMED field, falling back to the Rect constructor.
	private static WindowInsets createInsets() {
		// The flag is set even when the lookup throws, so a missing field is not searched for
		// again.
		if (!consumedFetched) {
			try {
				consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
			} catch (ReflectiveOperationException unused) {
			}
			consumedFetched = true;
		}
		Field field = consumedField;
		if (field != null) {
			try {
				WindowInsets windowInsets = (WindowInsets) field.get(null);
				if (windowInsets != null) {
					// Returns a copy, so the shared CONSUMED instance itself is never handed out.
					return new WindowInsets(windowInsets);
				}
			} catch (ReflectiveOperationException unused2) {
			}
		}
		if (!constructorFetched) {
			try {
				constructor = WindowInsets.class.getConstructor(Rect.class);
			} catch (ReflectiveOperationException unused3) {
			}
			constructorFetched = true;
		}
		Constructor declaredConstructor = constructor;
		if (declaredConstructor != null) {
			try {
				// An empty Rect means zero system-window insets on every side.
				return (WindowInsets) declaredConstructor.newInstance(new Rect());
			} catch (ReflectiveOperationException unused4) {
				return null;
			}
		}
		return null;
	}


	@Override
	public void onCombined(OverlayState xi) {
		// When both reflective paths failed, insets is null and combined values are ignored.
		if(this.insets != null) {
			this.insets = this.insets.replaceSystemWindowInsets(xi.left, xi.top, xi.right, xi.bottom);
		}
	}

	@Override
	public void onSecondary(OverlayState xi) {
		// Only recorded here; createHost passes it on through setConsumer.
		this.consumer = xi;
	}



	@Override
	public WindowInsetsCompat createHost() {
		apply();
		WindowInsetsCompat v = WindowInsetsCompat.toWindowInsetsCompat(this.insets, null);

		// Root is cleared, while slots, consumer and both rect sets are copied from this builder
		// onto the result.
		v.impl.setSlots(this.slots);
		v.impl.setConsumer(this.consumer);
		v.impl.setRoot(null);
		v.impl.setPrimaryRects(this.primaryRects);
		v.impl.setSecondaryRects(this.secondaryRects);
		return v;
	}

}
