/*
 * Merges several SelectorIndex instances into one that forwards each query to all of them in array
 * order. create is the entry point: it drops null and EmptyLookupScope.INSTANCE entries, splices
 * in the children of any CompositeSet it is given, and returns the empty scope or the lone
 * survivor rather than wrapping fewer than two. Collection queries are concatenated child by
 * child, key and value sets are unioned, and select picks a single answer; name is used only by
 * toString.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CompositeSet implements SelectorIndex {
    public final String name;

    public final SelectorIndex[] children;

    public CompositeSet(String name, SelectorIndex[] children) {
        this.name = name;
        this.children = children;
    }

    /**
     * The scopes as one (ChainedMemberScope.create): empty scopes are left out and chained ones
     * flattened; none gives the empty scope, one gives that scope itself.
     */
    public static SelectorIndex create(String debugName, Iterable scopes) {
        java.util.ArrayList flattened = new java.util.ArrayList();
        for (Object scope : scopes) {
            if (scope == null || scope == EmptyLookupScope.INSTANCE) {
                continue;
            }
            if (scope instanceof CompositeSet) {
                // A nested composite contributes its children rather than itself, so composites
                // built through create stay one level deep.
                java.util.Collections.addAll(flattened, ((CompositeSet) scope).children);
            } else {
                flattened.add(scope);
            }
        }
        // Example: [EmptyLookupScope.INSTANCE, A, null] leaves [A], so A itself comes back
        // unwrapped; [A, B] becomes a new CompositeSet named debugName.
        switch (flattened.size()) {
            case 0:
                return EmptyLookupScope.INSTANCE;
            case 1:
                return (SelectorIndex) flattened.get(0);
            default:
                return new CompositeSet(debugName, (SelectorIndex[]) flattened.toArray(new SelectorIndex[0]));
        }
    }

    @Override
    public Set asSet() {
        return HtmlUtils.toHashSet(children.length == 0 ? EmptyList.INSTANCE : new IterableWrapper(children, (byte) 0));
    }

    @Override
    public Collection collect(Identifier name, LookupLocation location) {
        Collection<Object> result = null;
        // One child answers directly. With several, result starts null and is threaded through
        // BaseModel.concat with each child's collection, and if it is still null afterwards
        // EmptySets.INSTANCE is returned. collectAll and filter follow the same pattern.
        switch (children.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return children[0].collect(name, location);
            default:
                for (SelectorIndex scope : children) {
                    result = BaseModel.concat(result, scope.collect(name, location));
                }
                return result == null ? EmptySets.INSTANCE : result;
        }
    }

    @Override
    public Collection collectAll(Identifier name, LookupLocation location) {
        Collection<Object> result = null;
        switch (children.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return children[0].collectAll(name, location);
            default:
                for (SelectorIndex scope : children) {
                    result = BaseModel.concat(result, scope.collectAll(name, location));
                }
                return result == null ? EmptySets.INSTANCE : result;
        }
    }

    @Override
    public Set keys() {
        // LinkedHashSet keeps first-seen child order and holds one copy of a name that several
        // children share; values merges the same way.
        LinkedHashSet result = new LinkedHashSet();
        for (SelectorIndex scope : children) {
            CollectionUtils2.addAll(result, scope.keys());
        }
        return result;
    }

    @Override
    public Set values() {
        LinkedHashSet result = new LinkedHashSet();
        for (SelectorIndex scope : children) {
            CollectionUtils2.addAll(result, scope.values());
        }
        return result;
    }

    @Override
    public NavigationContext select(Identifier name, LookupLocation location) {
        NavigationContext result = null;
        // The first non-null answer that is not an expect class descriptor wins at once. The first
        // expect class descriptor is held back and returned only if no child gives a better one.
        // Example: answers [expectX, null, Y] return Y, and [expectX, expectZ] return expectX.
        for (SelectorIndex scope : children) {
            NavigationContext it = scope.select(name, location);
            if (it == null) {
                continue;
            }
            if (!(it instanceof ClassDescriptor2) || !((VisibilityDescriptor) it).isExpect()) {
                return it;
            }
            if (result == null) {
                result = it;
            }
        }
        return result;
    }

    @Override
    public Collection filter(ClassConstants kindFilter, Function1 nameFilter) {
        Collection<Object> result = null;
        switch (children.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return children[0].filter(kindFilter, nameFilter);
            default:
                for (SelectorIndex scope : children) {
                    result = BaseModel.concat(result, scope.filter(kindFilter, nameFilter));
                }
                return result == null ? EmptySets.INSTANCE : result;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
