/*
 * Implements a named "limit" operation that trims a list of values by a fixed count and describes
 * itself as limit(n). createReader exposes the count as a single integer expression node, and
 * equality covers both the count and the config.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LimitFunction extends AbstractTypeHandler {
	public final int limit;

	public LimitFunction(int limit, TypeConfig config) {
		super("limit", config);
		
		this.limit = limit;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (!(other instanceof LimitFunction)) {
			return false;
		}
		
		if (this.limit != ((LimitFunction)other).limit) {
			return false;
		}
		
		if (!ComposeParcelUtils.nullSafeEquals(this.config, ((LimitFunction)other).config)) {
			return false;
		}
		
		return true;
	}

	@Override
	public final IteratorProvider createReader(ConnectionFailedAdapter holder) {
		return ArrayUtils.iteratorOf(new ExpressionNode[]{NameUtil.intNode(this.limit)});
	}

	@Override
	public final int hashCode() {
		this.config.getClass();
		return TypeConfig.EMPTY.hashCode() + (this.limit * 31);
	}

	@Override
	public final List transformValues(TypedWrapper wrapper, List values) {
		// Fails with a NullPointerException on a null list before any trimming.
		values.getClass();
		
		int count = this.limit;
		// A positive limit keeps the first limit values. A negative limit is passed to takeLast
		// unchanged. Zero returns the empty list and ignores values.
		if (count > 0) {
			// With limit 3 and values [a, b, c, d], this yields [a, b, c].
			return CollectionUtils.take(values, count);
		}
		
		if (count < 0) {
			return CollectionUtils.takeLast(count, values);
		}
		
		return CollectionsKt.emptyList();
	}

	@Override
	public final String getTypeName() {
		// Builds from the name passed to the superclass, so limit 5 reads "limit(5)".
		StringBuilder builder = new StringBuilder(this.name);
		builder.append('(');
		builder.append(this.limit);
		builder.append(')');
		return builder.toString();
	}
}
