/*
 * Narrows a lookup source down to classes. Classifier lookups return only AbstractClassifier or
 * AliasDescriptor results, and descriptor lookups keep only ClassDescriptor2 elements. The name
 * sets come straight from the wrapped index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * {@link MemberScopeBase} exposing only the classes of a wrapped {@link SelectorIndex}.
 */
public final class ClassesFromSource extends MemberScopeBase {
    public final SelectorIndex delegate;

    public ClassesFromSource(SelectorIndex delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set getVariableNames() {
        // Variable names come from keys(), while classifier names use asSet() and property names
        // use values().
        return delegate.keys();
    }

    @Override
    public NavigationContext getContributedClassifier(Identifier name, LookupLocation location) {
        // The getClass calls throw NullPointerException on a null name or location before the
        // lookup runs.
        name.getClass();
        location.getClass();
        NavigationContext classifier = delegate.select(name, location);
        // Any other kind of classifier, or no match at all, yields null.
        if (classifier != null) {
            AbstractClassifier abstractClassifier = classifier instanceof AbstractClassifier ? (AbstractClassifier) classifier : null;

            if (abstractClassifier != null) {
                return abstractClassifier;
            }

            if (classifier instanceof AliasDescriptor) {
                return (AliasDescriptor) classifier;
            }
        }

        return null;
    }

    @Override
    public Collection getContributedDescriptors(ClassConstants nameFilter, Function1 filter) {
        nameFilter.getClass();
        AppUtils helper = ClassConstants.Companion;
        // The filter is narrowed by the value from AppUtils.getFinalTag(). A null result means
        // nothing is left to match, so the delegate is never asked.
        nameFilter = nameFilter.restrictTo(AppUtils.getFinalTag());
        if (nameFilter == null) {
            return EmptyList.INSTANCE;
        } else {
            Iterable candidates = (Iterable) delegate.filter(nameFilter, filter);
            ArrayList classes = new ArrayList<>();

            // Elements that are not ClassDescriptor2 are dropped, and the result is a new mutable
            // list.
            for (Object element : candidates) {
                if (element instanceof ClassDescriptor2) {
                    classes.add(element);
                }
            }

            return classes;
        }
    }

    @Override
    public Set getClassifierNames() {
        return delegate.asSet();
    }

    @Override
    public Set getPropertyNames() {
        return delegate.values();
    }

    @Override
    public String toString() {
        return "Classes from " + delegate;
    }
}
