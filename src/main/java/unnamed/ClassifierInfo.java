/*
 * Read-only description of a classifier: its names, supertypes, type parameters, parameters, flags
 * and default value, plus a per-value check through matchesType.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassifierInfo extends Wrapper, Annotated, HeaderInfo {
    boolean matchesType(Object value);

    Collection getSupertypeList();

    String getQualifiedName();

    boolean isConstant();

    List getTypeParameters();

    @Override
    int hashCode();

    String getSimpleName();

    List getParameters();

    Object getDefaultValue();

    boolean isInline();
}
