/*
 * Value event carrying an imported count; equality and hashing depend only on that count.
 */
package unnamed;

public final class MarkersImported implements ImportEvent {
	public final int count;

	public MarkersImported(int count) {
		this.count = count;
	}

	@Override
	public final boolean equals(Object obj) {
		// Same reference is equal at once; another MarkersImported matches when counts are equal.
		if (this != obj) {
			if (obj instanceof MarkersImported) {
				return this.count == ((MarkersImported) obj).count;
			}
			return false;
		}
		return true;
	}

	@Override
	public final String toString() {
		return Strings.concatIntAndStrings(this.count, "MarkersImported(count=", ")");
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.count);
	}
}
