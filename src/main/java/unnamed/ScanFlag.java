/*
 * Holds one boolean flag as an immutable value, passing 0 to the superclass constructor. Equality,
 * hashing and the string form all depend only on that flag.
 */
package unnamed;

/**
 * Enabled state of the pirate software scan.
 */
public final class ScanFlag extends BaseHashFunction {

	public final boolean enabled;

	public ScanFlag(boolean enabled) {
		super(0);
		this.enabled = enabled;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			// Any other ScanFlag holding the same flag is equal, even if it is a separate
			// instance.
			if (obj instanceof ScanFlag && this.enabled == ((ScanFlag) obj).enabled) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.enabled);
	}

	@Override
	public final String toString() {
		return "PirateSoftwareScan(enabled=" + this.enabled + ")";
	}
}
