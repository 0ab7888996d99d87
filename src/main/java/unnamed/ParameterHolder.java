package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The supertypes of a type constructor: all the declared ones, and the list left once supertype
 * loops are cut, which the constructor reports. Until that list is set it holds the loop error
 * type.
 */
public final class ParameterHolder {
    public final Collection allSupertypes;
    public List supertypesWithoutCycles = Collections.singletonList(ErrorTypes.createErrorType(ErrorKind.CYCLIC_SUPERTYPES));

    public ParameterHolder(Collection allSupertypes) {
        allSupertypes.getClass();
        this.allSupertypes = allSupertypes;
    }

    public Collection getAll() {
        return this.allSupertypes;
    }

    public List getList() {
        return this.supertypesWithoutCycles;
    }

    public void setResolved(List supertypes) {
        supertypes.getClass();
        this.supertypesWithoutCycles = supertypes;
    }
}
