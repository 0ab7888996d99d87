/*
 * Placeholder repository singleton that answers almost every query with an empty list, null or
 * false. It acts as its own containing declaration and reports a fixed error name. Its built-ins
 * holder is created lazily on the first getFlow call. findEntry throws instead of answering.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class ErrorModule implements DataRepository {
    public static final ErrorModule INSTANCE = new ErrorModule();
    public static final Identifier ERROR_NAME = Identifier.create("<Error module>");
    public static final EmptyList emptyList = EmptyList.INSTANCE;
    /**
     * Deferred, so the built-ins are only constructed when getFlow first asks for them.
     */
    public static final Lazy lazyBuiltIns = LazyKt.lazy(LazyInitializers.builtIns);

    @Override // unnamed.DataRepository
    public final DeclarationDescriptor getOriginal() {
        return null;
    }

    @Override // unnamed.DataRepository
    public final List getItems() {
        return emptyList;
    }

    @Override // unnamed.DataRepository
    public final BuiltInsHolder getFlow() {
        return (BuiltInsHolder) lazyBuiltIns.getValue();
    }

    @Override // unnamed.DataRepository
    public final FragmentListNode findEntry(QualifiedName qualifiedName) {
        // Entry lookup is not supported here; any call fails with IllegalStateException.
        throw new IllegalStateException("Should not be called!");
    }

    @Override // unnamed.DataRepository
    public final Collection observeItems(QualifiedName qualifiedName, Function1 nameFilter) {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.DataRepository
    public final Object resolveValue(KeyPrefixInfo context) {
        return null;
    }

    @Override // unnamed.DataRepository
    public final boolean isSameSource(DataRepository descriptor) {
        // Reports no shared source even when compared with itself.
        return false;
    }

    @Override // unnamed.DataRepository
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return null;
    }

    @Override // unnamed.DataRepository
    public final DeclarationDescriptor getContainingDeclaration() {
        // Returning itself puts this module at the top of any containment chain walked upward from
        // it.
        return this;
    }

    @Override // unnamed.DataRepository
    public final ReadContext getAnnotations() {
        return ValuePolicies.uncheckedErrors;
    }

    @Override // unnamed.DataRepository
    public final Identifier getName() {
        return ERROR_NAME;
    }
}
