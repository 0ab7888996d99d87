package unnamed;

import java.util.List;

/** A typealias declaration. */
public interface TypeAliasNode extends NamedDeclaration {
    EventFilter getVisibility();

    List declaredTypeParameters();

    /** All type parameters, the declared ones first and then those captured from outer classes. */
    List getTypeParameters();

    TypeRef underlyingType();
}
