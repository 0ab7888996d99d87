/*
 * Keeps the list given to its constructor in a final field.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder2 {
	public final List items;
	public ItemListHolder2(List list) {
		super();

		this.items = list;
	}
}
