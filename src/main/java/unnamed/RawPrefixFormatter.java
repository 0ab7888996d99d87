/*
 * Formats a DisplayItem as its string form, prefixed by "(raw) " when raw is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RawPrefixFormatter implements Function1 {
	public final boolean raw;

	public RawPrefixFormatter(boolean raw) {
		this.raw = raw;
	}

	@Override
	public final Object invoke(Object input) {
		DisplayItem item = (DisplayItem) input;
		// A null input throws NullPointerException here.
		item.getClass();
		return (this.raw ? "(raw) " : "") + item;
	}
}
