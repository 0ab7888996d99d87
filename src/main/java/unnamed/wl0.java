/*
 * Describes a declared callable by combining table, visibility and declaration contracts with
 * access to its signature parts. It also offers a visitor entry point and a variant without type
 * arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface wl0 extends TableHolder, HasVisibility, DeclarationDescriptor {
    MemberReference getOwner();

    List getParameters();

    MemberReference getAnnotations2();

    Element2 getReturnType();

    List getTypeParameters();

    Object resolve(DescriptorVisitor visitor);

    Collection getExceptions();

    boolean isVarargs();

    List getValueParameters();

    wl0 withoutTypeArgs();
}
