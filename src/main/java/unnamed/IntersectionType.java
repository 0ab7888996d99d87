/*
 * Intersection of a set of types, kept in insertion order without duplicates, with its hash
 * computed once at construction. Equality compares the sets regardless of order, and the
 * alternative set by withAlternative plays no part in equality or hashing. render sorts the
 * members with a comparator built from the given transform and joins them as {A & B}; toString
 * passes DefaultSource.INSTANCE as the transform. createScope wraps the type in a simple type with
 * no annotations or arguments, backed by the member scope that ExceptionUtils.chainedScope builds
 * from all members.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IntersectionType implements MethodDescriptor, TypeArgs {
    public final LinkedHashSet types;
    public final int hash;
    public Element2 alternative;

    public List getParameters() {
        return EmptyList.INSTANCE;
    }

    public Element2 getAlternative() {
        return this.alternative;
    }

    public boolean isVarargs() {
        return false;
    }

    public SelectorIndex getMemberScope() {
        return ExceptionUtils.chainedScope("member scope for intersection type", this.types);
    }

    public String render(Function1 transform) {
        transform.getClass();
        TypeRenderer renderer = new TypeRenderer(transform, (byte) 1);
        return CollectionUtils.joinToString(CollectionUtils.sortedWith(this.types, renderer), " & ", "{", "}", new ProtoValueMapper(transform, (byte) 8), 24);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntersectionType)) {
            return false;
        } else {
            LinkedHashSet otherTypes = ((IntersectionType) other).types;

            return this.types.equals(otherTypes);
        }
    }

    public int hashCode() {
        return this.hash;
    }

    public IntersectionType(AbstractCollection types) {
        types.isEmpty();
        // Copying into a LinkedHashSet drops duplicate members and keeps their first order; the
        // hash is taken from this copy.
        this.types = new LinkedHashSet(types);
        this.hash = this.types.hashCode();
    }

    public final AnnotatedKotlinType createScope() {
        Annotations2.EMPTY.getClass();
        Annotations2 annotations = Annotations2.NONE;
        SelectorIndex memberScope = this.getMemberScope();
        SwitchFunction1 refiner = new SwitchFunction1(this, (byte) 9);
        return SimpleTypeWithEnhancement.create(annotations, this, EmptyList.INSTANCE, false, memberScope, refiner);
    }

    public IntersectionType withAlternative(Element2 alternative) {
        // Copies the members into a new instance before setting its alternative, so this instance
        // is left unchanged.
        IntersectionType alternativeType = new IntersectionType(this.types);
        alternativeType.alternative = alternative;
        return alternativeType;
    }

    public BuiltInsHolder getDescriptor() {
        // Uses the first member's constructor descriptor; with no members, next() throws
        // NoSuchElementException.
        BuiltInsHolder builtIns = ((Element2) this.types.iterator().next()).getConstructor().getDescriptor();
        builtIns.getClass();
        return builtIns;
    }

    public Collection getAnnotations() {
        // Returns the live member set itself, not a copy.
        return this.types;
    }

    public NavigationContext getVisibility() {
        return null;
    }

    public String toString() {
        return this.render(DefaultSource.INSTANCE);
    }
}
