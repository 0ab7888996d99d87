/*
 * Handler carrying a JSON state string; all instances compare equal and share one hash, whatever
 * state they carry.
 */
package unnamed;

public final class CopiedFileUnreadable extends AbstractLogHandler {
	public static final CopiedFileUnreadable EMPTY = new CopiedFileUnreadable("");

	public CopiedFileUnreadable(String stateJson) {
		super(stateJson);
	}

	@Override
	public final boolean equals(Object other) {
		// Any two instances match, so the state string plays no part in equality.
		if (this == other) {
			return true;
		}
		if (!(other instanceof CopiedFileUnreadable)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1565436460;
	}

	@Override
	public final String toString() {
		return "CopiedFileUnreadable";
	}
}
