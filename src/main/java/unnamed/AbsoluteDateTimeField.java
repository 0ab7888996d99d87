/*
 * Presents a wrapped, possibly signed date-time field as a value that is never negative. get
 * returns the absolute value, and set checks the value against 0 and the wrapped maximum, then
 * gives it the sign the wrapped field currently has. Adding, remainder and rounding go straight to
 * the wrapped field. The shared INSTANCE is built over a year-of-era field type.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.GregorianChronology;

public final class AbsoluteDateTimeField extends SupportedField {
	public static final AbsoluteDateTimeField INSTANCE = new AbsoluteDateTimeField(
			GregorianChronology.P.n,
			DateTimeFieldType.yearOfEra()
	);

	public AbsoluteDateTimeField(
			ModifierToken mod1,
			DateTimeFieldType type
	) {
		super(mod1, type);
	}

	@Override
	public int get(long instant) {
		int value = wrappedField.get(instant);
		// Only the sign is removed, so a wrapped value of -5 comes back as 5.
		if (value < 0) {
			value = -value;
		}
		return value;
	}

	@Override
	public long set(int value, long instant) {
		ModifierToken mod = wrappedField;

		AtomicHelper.verifyValueBounds(this, value, 0, mod.getMaximumValue());
		// The sign comes from the wrapped value at instant: setting 3 while the wrapped field
		// reads -10 passes -3 on.
		if (mod.get(instant) < 0) {
			value = -value;
		}
		return mod.set(value, instant);
	}

	@Override
	public long add(int value, long instant) {
		return wrappedField.add(value, instant);
	}

	@Override
	public long remainder(long instant) {
		return wrappedField.remainder(instant);
	}

	@Override
	public long roundFloor(long instant) {
		return wrappedField.roundFloor(instant);
	}

	@Override
	public long roundCeiling(long instant) {
		return wrappedField.roundCeiling(instant);
	}

	// The sign is dropped, so no value is below 0.
	@Override
	public int getMinimumValue() {
		return 0;
	}

	@Override
	public int getMaximumValue() {
		return wrappedField.getMaximumValue();
	}

	@Override
	public KeywordToken getRangeDurationField() {
		return GregorianChronology.P.eras;
	}
}
