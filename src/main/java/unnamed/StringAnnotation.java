/*
 * TextAnnotation holding one string, with equality, hash and text form all based on that string
 * alone.
 */
package unnamed;

public final class StringAnnotation implements TextAnnotation {
	public final String value;

	public StringAnnotation(String value) {
		super();
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result;
		if (other instanceof StringAnnotation) {
			StringAnnotation annotation = (StringAnnotation) other;
			String value = this.value;
			// value is the receiver, so a null value makes equals throw NullPointerException, as
			// hashCode does.
			if (value.equals(annotation.value)) {
				result = true;
			} else {
				result = false;
			}
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		return Outlines.concat("StringAnnotation(value=", this.value, ")");
	}
}
