/*
 * Lookup contract that returns a classifier's declared, inherited or complete members, or those
 * matching an identifier. NONE answers every query with an empty list.
 */
package unnamed;

import java.util.Collection;

public interface ElementFinder {
	/** Adds no members to any class (AdditionalClassPartsProvider.None). */
	ElementFinder NONE = new ElementFinder() {
		@Override
		public Collection findDeclared(AbstractClassifier tp) {
			// Collections.emptyList is immutable, so callers must not add to results that come
			// from NONE.
			return java.util.Collections.emptyList();
		}

		@Override
		public Collection findInherited(AbstractClassifier tp) {
			return java.util.Collections.emptyList();
		}

		@Override
		public Collection findAllMembers(AbstractClassifier tp) {
			return java.util.Collections.emptyList();
		}

		@Override
		public Collection findByIdentifier(Identifier identifier, AbstractClassifier tp) {
			return java.util.Collections.emptyList();
		}
	};

	public Collection findDeclared(AbstractClassifier tp);

	public Collection findInherited(AbstractClassifier tp);

	public Collection findAllMembers(AbstractClassifier tp);

	public Collection findByIdentifier(Identifier identifier, AbstractClassifier tp);

}
