/*
 * Plain holder pairing a key string with a raw attribute map.
 */
package unnamed;

import java.util.Map;

public final class AttributeMap {

	public String key;
	public Map attributes;
}
