package unnamed;

/**
 * Identifies a composition stack trace frame by its group key and optional
 * group offset. Source information is not kept and always reads as null.
 */
public final class StackTraceFrameKey {
	public final int groupKey;

	public final Integer groupOffset;

	/**
	 * The sourceInfo argument is not stored, so keys built with different source info still
	 * compare equal.
	 */
	public StackTraceFrameKey(int groupKey, HeatmapUtils sourceInfo, Integer groupOffset) {
		this.groupKey = groupKey;
		this.groupOffset = groupOffset;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof StackTraceFrameKey)) {
			return false;
		}

		StackTraceFrameKey other = (StackTraceFrameKey) obj;
		if (this.groupKey != other.groupKey) {
			return false;
		} else if (!ComposeParcelUtils.nullSafeEquals(null, null)) {
			return false;
		} else if (!ComposeParcelUtils.nullSafeEquals(this.groupOffset, other.groupOffset)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(this.groupKey);
		// source info is always null and hashes to 0
		result = 31 * result + 0;
		// A null offset hashes to 0, which keeps hashCode consistent with equals when both offsets
		// are null.
		result = 31 * result + ((null == this.groupOffset) ? 0 : this.groupOffset.hashCode());
		return result;
	}

	/**
	 * The frames from group out to the root of the writer's table, innermost first. The table keeps
	 * no source information, so child adds nothing and only the first frame carries an offset, the
	 * data offset of the traced value in its group.
	 */
	public static java.util.List collect(Mutation writer, Object child, int group, Integer dataOffset) {
		java.util.ArrayList frames = new java.util.ArrayList();
		for (int g = group; g >= 0; g = writer.groups[writer.nodeOf(g) * 5 + 2]) {
			frames.add(new StackTraceFrameKey(writer.groups[writer.nodeOf(g) * 5], null, g == group ? dataOffset : null));
		}
		return frames;
	}

	@Override
	public final String toString() {
		return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
	}
}
