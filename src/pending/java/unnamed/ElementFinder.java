package unnamed;

import java.util.Collection;

/**
 * Member lookups on a classifier: declared, inherited, all, or by identifier.
 */
public interface ElementFinder {

	public Collection findDeclared(AbstractClassifier tp);

	public Collection findInherited(AbstractClassifier tp);

	public Collection findAllMembers(AbstractClassifier tp);

	public Collection findByIdentifier(Identifier identifier, AbstractClassifier tp);

}
