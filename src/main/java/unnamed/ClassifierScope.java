/*
 * Answers classifier lookups by name for a package owner and contributes no functions. A lazily
 * computed set of name strings, built by a loader from the connection and this scope, filters both
 * name listing and lookups. When that set is null, the scope cannot tell which names exist and
 * lets lookups through. Lookups go through a memoized nullable function created from the shared
 * lock-based storage manager, so results are cached per key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ClassifierScope extends MemberScopeBase {
    public final PackageReference scopeOwner;
    public final DeclarationDescriptor memberProvider;
    public final LazyValue nameSet;
    /**
     * Results are memoized per HandleKey, which compares the name only: the source handed with
     * the first lookup of a name is the one used.
     */
    public final MemoizedNullableFunction classLookup;

    public ClassifierScope(SocketConnection c, PackageReference scopeOwner, DeclarationDescriptor memberProvider) {
        super(c, null);
        this.scopeOwner = scopeOwner;
        this.memberProvider = memberProvider;
        LockBasedStorageManager storage = (LockBasedStorageManager) ((ClassDescriptorHolder) c.components).storage;
        ClassNamesLoader loader = new ClassNamesLoader(c, this);
        this.nameSet = new LazyValue(storage, loader);
        this.classLookup = storage.createMemoizedNullableFunction(new EventHandler2(this, c, (byte) 5));
    }

    @Override
    public final Set getFunctionNames(ClassConstants kindFilter, Function1 nameFilter) {
        AppUtils mask = ClassConstants.Companion;
        // Only classifier kinds are contributed, so a filter that excludes them gets an empty set;
        // nameFilter is never consulted here.
        if (!kindFilter.accepts(AppUtils.classifierKinds())) {
            return EmptySets.INSTANCE;
        }
        Set knownNames = (Set) this.nameSet.invoke();
        // Each known string becomes an Identifier, and duplicates collapse in the HashSet; a null
        // name set yields a new empty set instead.
        if (knownNames != null) {
            HashSet names = new HashSet();
            for (String name : (Iterable<String>) knownNames) {
                names.add(Identifier.identifier(name));
            }
            return names;
        }
        this.scopeOwner.getClass();
        return new LinkedHashSet();
    }

    @Override
    public final NavigationContext getContributedClassifier(Identifier name, LookupLocation location) {
        return findClass(name, null);
    }

    @Override
    public final Collection getContributedFunctions(Identifier name, LookupLocation location) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final DeclarationDescriptor getDeclarationsProvider() {
        return this.memberProvider;
    }

    public final AbstractClassifier findClass(Identifier name, JavaClassWrapper source) {
        Identifier reserved = ReservedNames.ROOT;
        String text = name.asString();
        // Empty names and special names are never looked up and give null.
        if (text.length() > 0 && !name.special) {
            Set knownNames = (Set) this.nameSet.invoke();
            // Without a source, only names known to exist are looked up.
            if (source != null || knownNames == null || knownNames.contains(name.asString())) {
                // Example: with known names {"A"}, findClass(B, null) returns null without
                // touching the cache, while findClass(B, someSource) still runs the lookup.
                HandleKey request = new HandleKey(name, source);
                return (AbstractClassifier) this.classLookup.invoke(request);
            }
        }
        return null;
    }

    @Override
    public final Collection getContributedDescriptors(ClassConstants kindFilter, Function1 nameFilter) {
        AppUtils mask = ClassConstants.Companion;
        // Package kinds pass the filter too, but only AbstractClassifier elements from
        // allDescriptors survive the loop, each also checked by nameFilter.
        if (!kindFilter.accepts(AppUtils.packageKinds() | AppUtils.classifierKinds())) {
            return EmptyList.INSTANCE;
        }
        Iterable descriptors = (Iterable) this.allDescriptors.invoke();
        ArrayList result = new ArrayList();
        for (Object element : descriptors) {
            if (element instanceof AbstractClassifier) {
                Identifier name = ((AbstractClassifier) element).getName();
                if ((Boolean) nameFilter.invoke(name)) {
                    result.add(element);
                }
            }
        }
        return result;
    }
}
