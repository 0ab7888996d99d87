/*
 * Pairs a list of items with a map of attributes in final fields; EMPTY shares the empty list and
 * empty map from Collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FieldMapping {
	public final List items;
	public final Map attributes;
	public static final FieldMapping EMPTY;

	static {
		Map empty = Collections.EMPTY_MAP;
		EMPTY = new FieldMapping(Collections.EMPTY_LIST, empty);
	}

	public FieldMapping(List items, Map attributes) {
		this.attributes = attributes;
		this.items = items;
	}
}
