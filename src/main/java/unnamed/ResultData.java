/*
 * A base classifier descriptor with fixed defaults: ClassModifier.FINAL, PUBLIC visibility, the
 * ENUM_ENTRY kind, no supertypes, members or sealed subclasses, and empty lookup scopes unless
 * getScopeFor is overridden. Subclasses supply the camera type, the member scope and the scope for
 * a given substitution. getDefaultScope and getOrCreateScope both obtain their scope from
 * getScopeFor. The static helpers test whether a type, or any type reached from it, has an inline
 * classifier.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ResultData implements AbstractClassifier, ClassDescriptor2 {

    @Override
    public abstract AnnotatedKotlinType getCamera();

    public abstract SelectorIndex getScopeWithin(ProcessorBase ctx);

    public SelectorIndex getDefaultScope() {
        // Asserts on the containing declaration first, then asks getScopeFor with the shared
        // ObjectCaster instance.
        Descriptors.assertNoDefault(DescriptorContainers.containerOf(this));
        SelectorIndex scopeFor = getScopeFor(ObjectCaster.INSTANCE);
        // A null scope is reported with code 17; the throw null that follows raises a
        // NullPointerException if reportNull returns.
        if (scopeFor == null) {
            ClassNullChecks.reportNull(17);
            throw null;
        }
        return scopeFor;
    }

    /** A JVM method descriptor split into its parameter and return type descriptors. */
    public static MethodSignature parseSignature(String descriptor) {
        return MethodSignature.parse(descriptor);
    }

    /**
     * The base returns EmptyLookupScope for every refiner; overriding it changes what
     * getDefaultScope and getOrCreateScope return.
     */
    public SelectorIndex getScopeFor(ObjectCaster kotlinTypeRefiner) {
        return EmptyLookupScope.INSTANCE;
    }

    public Pair2 getContainingClass() {
        return null;
    }

    public AbstractClassifier getCompanionObject() {
        return null;
    }

    public boolean isExternal2() {
        return false;
    }

    public boolean isData() {
        return false;
    }

    public boolean isFun() {
        return false;
    }

    public boolean isValue() {
        return false;
    }

    @Override
    public ClassModifier getClassId() {
        return ClassModifier.FINAL;
    }

    public Collection getSupertypes() {
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList == null) {
            ClassNullChecks.reportNull(16);
            throw null;
        }
        return emptyList;
    }

    @Override
    public EventFilter getVisibility() {
        EventFilter visibility = VisibilityKinds.PUBLIC;
        if (visibility == null) {
            ClassNullChecks.reportNull(17);
            throw null;
        }
        return visibility;
    }

    public abstract SelectorIndex getMemberScope();

    public boolean isInline() {
        return false;
    }

    public List getSealedSubclasses() {
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList == null) {
            ClassNullChecks.reportNull(6);
            throw null;
        }
        return emptyList;
    }

    public ClassKind2 getClassKind() {
        return ClassKind2.ENUM_ENTRY;
    }

    @Override
    public List getMembers() {
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList == null) {
            ClassNullChecks.reportNull(18);
            throw null;
        }
        return emptyList;
    }

    // Without substitutions the unsubstituted scope is returned as is.
    public SelectorIndex getOrCreateScope(ProcessorBase typeSubstitution, ObjectCaster kotlinTypeRefiner) {
        if (typeSubstitution.isEmptyState()) {
            SelectorIndex scopeFor = getScopeFor(kotlinTypeRefiner);
            if (scopeFor != null) {
                return scopeFor;
            }
            ClassNullChecks.reportNull(12);
            throw null;
        }
        // A non-empty substitution wraps the refined scope in a SubstitutingMemberScope with a
        // substitutor built from it, and a new wrapper is made on every call.
        TypeSubstitutorImpl substitutor = TypeSubstitutorImpl.create(typeSubstitution);
        return new SubstitutingMemberScope(getScopeFor(kotlinTypeRefiner), substitutor);
    }

    public ResultData asClassifier() {
        return this;
    }

    public SelectorIndex getEmptyScope() {
        return EmptyLookupScope.INSTANCE;
    }

    /**
     * Always throws UnsupportedOperationException on this base class, so callers need an override
     * before using it.
     */
    public LookupHandle getLookupTracker() {
        throw new UnsupportedOperationException();
    }

    /** Whether the reflected type's classifier is an inline (value) class. */
    public static boolean isInlineClassType(TypeRef type) {
        // The cast to ListHolder2 throws ClassCastException for any TypeRef that does not
        // implement it.
        HeaderInfo classifier = ((ListHolder2) type).getHeader();
        return classifier instanceof ClassifierInfo && ((ClassifierInfo) classifier).isInline();
    }

    /** Whether the type, or an upper bound reached from it (ClassFlagSet.nextType), is an inline class type. */
    public static boolean containsInlineClass(TypeRef type) {
        // Walks the chain until nextType returns null, so a chain that never ends would loop
        // forever. Example: for a type T whose bound is an inline class, the first check fails,
        // nextType yields the bound, and the second check returns true.
        for (Object candidate = type; candidate != null; candidate = ClassFlagSet.nextType.invoke(candidate)) {
            if (isInlineClassType((TypeRef) candidate)) {
                return true;
            }
        }
        return false;
    }
}
