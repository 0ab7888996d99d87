/*
 * Base for date-time fields that wrap another field and forward leniency and duration-field
 * queries to it.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public abstract class SupportedField extends DateTimeFieldBase {
	public final ModifierToken wrappedField;

	public SupportedField(ModifierToken field, DateTimeFieldType type) {
		super(type);

		// Checks.fail runs first. If it returns, throw null raises NullPointerException, so no
		// instance is built around a null or unsupported field.
		if (field == null) {
			Checks.fail("The field must not be null");
			throw null;
		}
		if (!field.isSupported()) {
			Checks.fail("The field must be supported");
			throw null;
		}

		this.wrappedField = field;
	}

	@Override
	public final boolean isLenient() {
		return wrappedField.isLenient();
	}

	@Override
	public KeywordToken getDurationField() {
		return wrappedField.getDurationField();
	}

	@Override
	public KeywordToken getRangeDurationField() {
		return wrappedField.getRangeDurationField();
	}
}
