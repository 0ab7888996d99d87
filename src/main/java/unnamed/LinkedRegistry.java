/*
 * Registry holding an insertion-ordered map, created empty for each instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedRegistry extends CloseableViewModel {
	
	public final LinkedHashMap entries;
	
	public LinkedRegistry() {
		this.entries = new LinkedHashMap();
	}
}
