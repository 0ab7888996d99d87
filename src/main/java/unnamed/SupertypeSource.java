package unnamed;

import java.util.Collection;

/** The type constructor of a class: gives its direct supertypes. */
public interface SupertypeSource {
    Collection supertypes();
}
