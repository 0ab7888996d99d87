/*
 * Holds a mutable float sample and its long timestamp with value equality, a matching hash and a
 * readable string.
 */
package unnamed;

public final class DataPointAtTime {
	public float dataPoint;
	public long time;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (!(other instanceof DataPointAtTime)) {
			return false;
		}
		
		if (this.time != ((DataPointAtTime)other).time) {
			return false;
		}
		
		// Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, which matches
		// Float.hashCode below.
		if (Float.compare(this.dataPoint, ((DataPointAtTime)other).dataPoint) != 0) {
			return false;
		}
		
		return true;
	}

	@Override
	public final int hashCode() {
		int timeHash = Long.hashCode(this.time);
		// Both fields are mutable, so the hash changes if either one is reassigned.
		return Float.hashCode(this.dataPoint) + (timeHash * 31);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("DataPointAtTime(time=");
		builder.append(this.time);
		builder.append(", dataPoint=");
		builder.append(this.dataPoint);
		builder.append(')');
		return builder.toString();
	}
}
