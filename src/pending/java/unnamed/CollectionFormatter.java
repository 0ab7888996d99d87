/*
 * NamedKey variant whose mode byte changes how values reach a Visitor. Mode 0 changes visitAll,
 * mode 1 changes visit, and every other case defers to NamedKey.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CollectionFormatter extends NamedKey {

	public final byte mode;


	public CollectionFormatter(String str, Class propertyValueClass, boolean required, boolean addToParent, byte mode) {
		super(str, propertyValueClass, required, addToParent);
		this.mode = mode;
	}

	@Override
	public void visitAll(Iterator iterator, Visitor visitor) {
		switch (mode) {
			case 0: {
				// For an empty iterator the visitor is not called.
				if (iterator.hasNext()) {
					Object next = iterator.next();
					// A single element is passed as it is, not as a string; two or more are
					// joined, so 1 and 2 become "[1,2]".
					if (!iterator.hasNext()) {
						visitor.accept(next, identifier);
						return;
					}
					StringBuilder sb = new StringBuilder("[");
					sb.append(next);
					do {
						sb.append(',');
						sb.append(iterator.next());
					} while (iterator.hasNext());
					sb.append(']');
					visitor.accept(sb.toString(), identifier);
					return;
				}
				return;
			}
			case 1:
			default:
				super.visitAll(iterator, visitor);
		}
	}

	@Override
	public void visit(Object entity, Visitor visitor) {
		switch (mode) {
			case 1:
				// Expects an EntryHolder whose list is an EntryList of map entries with Set
				// values; a null entity visits nothing.
				EntryHolder entryHolder = (EntryHolder) entity;
				if (entryHolder != null) {
					EntryList entryList = (EntryList) entryHolder.wrapper.list;
					int i = 0;
					// Reads backing.array from startIndex up to endIndex - 1.
					while (i < entryList.endIndex() - entryList.startIndex()) {
						if (i >= entryList.endIndex() - entryList.startIndex()) {
							CollectionErrors.throwNoSuchElement();
							return;
						}
						Object entryObject = entryList.backing.array[entryList.startIndex() + i];
						i++;
						Map.Entry element = (Map.Entry) entryObject;
						Set valuesSet = (Set) element.getValue();
						// Each set element is visited under the entry's key, and an empty set
						// still visits the key once, with null.
						if (!valuesSet.isEmpty()) {
							Iterator iterator = ((Set) element.getValue()).iterator();
							while (iterator.hasNext()) {
								visitor.accept(iterator.next(), (String) element.getKey());
							}
						} else {
							visitor.accept(null, (String) element.getKey());
						}
					}
				}
				return;
			default:
				super.visit(entity, visitor);
		}
	}
}
