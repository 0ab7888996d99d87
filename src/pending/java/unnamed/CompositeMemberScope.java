/*
 * Member scope that combines a declared classifier scope with an array of further scopes held in a
 * LazyValue. select checks the declared scope first, then the array in order. collect and filter
 * concatenate the declared results with each array scope's results, while collectAll uses only the
 * array scopes. keys, values and asSet merge the array scopes before the declared scope.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CompositeMemberScope implements SelectorIndex {
    /**
     * 作用域拥有者。
     */
    public final ScopedDescriptor scopeOwner;

    /**
     * 声明的作用域。
     */
    public final ClassifierScope declaredScope;

    public final SocketConnection context;

    public CompositeMemberScope(
        SocketConnection context,
        PackageReference classKey,
        ScopedDescriptor scopeOwner
    ) {
        this.context = context;
        this.scopeOwner = scopeOwner;
        // Built from the same context and owner as this scope.
        this.declaredScope = new ClassifierScope(context, classKey, this.scopeOwner);
        LockBasedStorageManager storage =
            (LockBasedStorageManager) ((ClassDescriptorHolder) context.components).storage;
        TaggedLambda scopesSupplier = new TaggedLambda(this, (byte) 7);
        // The scope array comes from this LazyValue, created on the storage manager taken from the
        // context's components.
        this.lazyScopes = new LazyValue(storage, scopesSupplier);
    }

    /**
     * Single-entry array; getScopes always passes entry 0 alongside the LazyValue.
     */
    public static final PropertyRef[] kotlinScopes = {
        new PropertyReference(
            CompositeMemberScope.class,
            "kotlinScopes",
            "getKotlinScopes()[Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;",
            0)};
    public final LazyValue lazyScopes;

    public SelectorIndex[] getScopes() {
        PropertyRef property = kotlinScopes[0];
        // invokeSupplier is given the LazyValue and the property reference, and its result is cast
        // to a scope array.
        return (SelectorIndex[]) LayoutDrawUtils.invokeSupplier(this.lazyScopes, property);
    }

    @Override
    public Set asSet() {
        SelectorIndex[] scopes = getScopes();
        scopes.getClass();
        // An empty array becomes EmptyList instead of being wrapped. The declared scope's names
        // are added after the array scopes' names, and null is returned if no set was built.
        Set set = HtmlUtils.toHashSet(scopes.length == 0 ? EmptyList.INSTANCE : new IterableWrapper(scopes, (byte) 0));
        if (set != null) {
            set.addAll((Collection) this.declaredScope.asSet());
            return set;
        }

        return null;
    }

    /**
     * Produces nothing. It throws NullPointerException if name, location or the owner's name value
     * is null.
     */
    public void checkArguments(Identifier name, LookupLocation location) {
        name.getClass();
        location.getClass();
        String ownerName = this.scopeOwner.descriptor.name.value;
        name.asString().getClass();
        ownerName.getClass();
    }

    @Override
    public NavigationContext select(Identifier name, LookupLocation location) {
        name.getClass();
        location.getClass();
        this.checkArguments(name, location);
        // 首先使用已经声明的类信息。
        ClassifierScope declared = this.declaredScope;
        declared.getClass();
        NavigationContext fallback = null;
        // A class found in the declared scope is returned at once, whether or not it is an expect
        // declaration.
        AbstractClassifier declaredResult = declared.findClass(name, null);
        if (declaredResult != null) {
            return declaredResult;
        }

        // 遍历其余作用域
        SelectorIndex[] scopes = this.getScopes();
        for (SelectorIndex scope : scopes) {
            NavigationContext found = scope.select(name, location);
            // 若解析到了类。
            if (found != null) {
                // Any result that is not a ClassDescriptor2, or is one that is not expect, wins
                // immediately. For example, if scope A yields an expect X and scope B yields an
                // actual Y, the result is Y; if B yields null, the result is X.
                if (!(found instanceof ClassDescriptor2) || !((VisibilityDescriptor) found).isExpect()) {
                    return found;
                }

                if (fallback == null) {
                    // 只找到expect声明时，保留第一个作为备选。
                    fallback = found;
                }
            }
        }

        return fallback;
    }


    @Override
    public Collection collect(Identifier name, LookupLocation location) {
        name.getClass();
        this.checkArguments(name, location);
        SelectorIndex[] scopes = this.getScopes();
        // Declared results come first, then each scope's results in array order. A null
        // concatenation yields java.util.Collections.EMPTY_SET.
        Collection result = this.declaredScope.collect(name, location);
        for (SelectorIndex scope : scopes) {
            result = BaseModel.concat(result, scope.collect(name, location));
        }

        return result == null ? java.util.Collections.EMPTY_SET : result;
    }

    @Override
    public Collection collectAll(Identifier name, LookupLocation location) {
        name.getClass();
        checkArguments(name, location);

        SelectorIndex[] scopes = this.getScopes();
        this.declaredScope.getClass();
        int length = scopes.length;

        // The declared scope is only null-checked above and does not contribute to this result.
        Collection result = EmptyList.INSTANCE;
        for (int i = 0; i < length; i++) {
            result = BaseModel.concat(result, scopes[i].collectAll(name, location));
        }
        if (result == null) {
            return java.util.Collections.EMPTY_SET;
        }

        return result;
    }


    @Override
    public Set keys() {
        SelectorIndex[] scopes = this.getScopes();

        // A LinkedHashSet keeps first-seen order and drops duplicates, so array scopes' keys come
        // before the declared scope's keys.
        Set result = new LinkedHashSet();

        for (SelectorIndex scope : scopes) {
            CollectionUtils2.addAll(result, (Iterable) scope.keys());
        }

        result.addAll((Collection) this.declaredScope.keys());
        return result;
    }

    @Override
    public Set values() {
        SelectorIndex[] scopes = getScopes();

        Set result = new LinkedHashSet();

        for (SelectorIndex scope : scopes) {
            CollectionUtils2.addAll(result, (Iterable) scope.values());
        }

        result.addAll((Collection) this.declaredScope.values());
        return result;
    }

    @Override
    public String toString() {
        return "scope for " + this.scopeOwner;
    }


    @Override
    public Collection filter(ClassConstants kindFilter, Function1 function) {
        kindFilter.getClass();
        SelectorIndex[] scopes = this.getScopes();
        // Same order as collect: declared results first, then each array scope, with a null result
        // mapped to an empty set.
        Collection result = this.declaredScope.filter(kindFilter, function);
        for (SelectorIndex scope : scopes) {
            result = BaseModel.concat(result, scope.filter(kindFilter, function));
        }

        return result == null ? java.util.Collections.EMPTY_SET : result;
    }
}
