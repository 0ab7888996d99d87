package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * A type of the reflection descriptors: its member scope, arguments, attributes, constructor,
 * nullability, its unwrapped form and its refinement for a module. The files name each part in
 * two or more ways (LazyType: getSelectorIndex/getItems/getAnnotations/getDescriptor/isLoaded/
 * resolveRoot/wrap; BoundedType and the other unwrapped types: getVisibility/getArguments/
 * getTypeKind/getVariance/isNullable/unwrap/refine...): each pair hands on to the other, and every
 * concrete type overrides one name of each pair.
 */
public abstract class Element2 extends TypeNode implements TypeRef, TypeModel {
    /** The context key under which a failing job's context may hold an element to report to. */
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    /** The member scope. */
    public SelectorIndex getSelectorIndex() {
        return getVisibility();
    }

    public SelectorIndex getVisibility() {
        return getMemberScope();
    }

    public SelectorIndex getMemberScope() {
        return getSelectorIndex();
    }

    /** The type arguments (TypeProjection). */
    public List getItems() {
        return getArguments();
    }

    public List getArguments() {
        return getItems();
    }

    /** The attributes. */
    public Annotations2 getAnnotations() {
        return getTypeKind();
    }

    public Annotations2 getTypeKind() {
        return getAttributes();
    }

    public Annotations2 getAttributes() {
        return getAnnotations();
    }

    /** The type constructor. */
    public MethodDescriptor getDescriptor() {
        return getVariance();
    }

    public MethodDescriptor getVariance() {
        return getTypeConstructor();
    }

    public MethodDescriptor getTypeConstructor() {
        return getDeclarationDescriptor();
    }

    public MethodDescriptor getDeclarationDescriptor() {
        return getDescriptor();
    }

    public MethodDescriptor getConstructor() {
        return getDescriptor();
    }

    /** Whether the type is marked nullable. */
    public boolean isLoaded() {
        return isNullable();
    }

    public boolean isNullable() {
        return isMarkedNullable();
    }

    public boolean isMarkedNullable() {
        return isLoaded();
    }

    /** The unwrapped form: ReplacingType is its own, a lazy type resolves first. */
    public ReplacingType resolveRoot() {
        return unwrap();
    }

    public ReplacingType unwrap() {
        return resolveRoot();
    }

    public ReplacingType getNode() {
        return unwrap();
    }

    public ReplacingType getType() {
        return unwrap();
    }

    /** The type refined for a module: LazyType overrides wrap, the unwrapped types refine. */
    public Element2 wrap(ObjectCaster refiner) {
        return attributed(refiner);
    }

    public Element2 attributed(ObjectCaster refiner) {
        return substituteAll(refiner);
    }

    public Element2 substituteAll(ObjectCaster refiner) {
        return refine(refiner);
    }

    public Element2 refine(ObjectCaster refiner) {
        return wrap(refiner);
    }

    public Element2 attribute(ObjectCaster refiner) {
        return wrap(refiner);
    }

    public Element2 substituteElement(ObjectCaster refiner) {
        return wrap(refiner);
    }

    public Element2 substituteType(ObjectCaster refiner) {
        return wrap(refiner);
    }
}
