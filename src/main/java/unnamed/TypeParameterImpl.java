/*
 * A type parameter built from a serialized descriptor and its owner's context. The constructor
 * hands TypeParameterBase the index, the containing declaration and storage, and the name looked
 * up in the owner's name table by descriptor.limit. It also passes the variance mapped from
 * descriptor.direction and descriptor.ascending. Upper bounds are not cached: each call reads the
 * descriptor's bounds through the owner's type table and converts them with the owner's type
 * deserializer. When no bounds are declared, the result is a single nullable Any-type bound.
 * Annotations are a DeferredAnnotations holder created once, on the same storage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterImpl extends TypeParameterBase {
    public final ClientConfig2 owner;
    public final QueryRequest descriptor;

    public final DeferredAnnotations annotations;

    public TypeParameterImpl(
            ClientConfig2 owner,
            QueryRequest descriptor,
            int index
    ) {
        // The null checks run while the super arguments are evaluated. A missing declaration is
        // reported as parameter 1 and missing storage as parameter 0, and either fails before the
        // base constructor runs.
        super(
                index,
                ValuePolicies.uncheckedErrors,
                requireDeclaration((DeclarationDescriptor) owner.declaration),
                requireStorage(((ClientOptions) owner.options).codec),
                TypeHelpers.getName(
                        (ScreenContext) owner.nameTable,
                        descriptor.limit
                ),
                varianceOf(descriptor.direction),
                descriptor.ascending
        );
        this.owner = owner;
        this.descriptor = descriptor;

        this.annotations = new DeferredAnnotations(
                ((ClientOptions) owner.options).codec,
                new CaseDispatcher2(this, (byte) 17)
        );
    }

    private static LockBasedStorageManager requireStorage(LockBasedStorageManager storage) {
        if (storage == null) {
            TypeParameterBase.throwParameterNull(0);
            // If throwParameterNull ever returns, throw null raises a NullPointerException, so
            // this method never returns null.
            throw null;
        }
        return storage;
    }

    private static DeclarationDescriptor requireDeclaration(DeclarationDescriptor declarationDescriptor) {
        if (declarationDescriptor == null) {
            TypeParameterBase.throwParameterNull(1);
            throw null;
        }
        return declarationDescriptor;
    }

    private static VarianceKind varianceOf(Direction direction) {
        // Each descriptor direction maps onto exactly one variance kind.
        return switch (direction) {
            case IN -> VarianceKind.IN_VARIANCE;
            case OUT -> VarianceKind.OUT_VARIANCE;
            case INV -> VarianceKind.INVARIANT;
        };
    }

    @Override
    public final List getUpperBounds() {
        var holder = (ConnectionFailedAdapter) (this.owner.typeTable);

        var members = CoroutineLauncher.typeParameterUpperBounds(
                this.descriptor,
                holder
        );

        if (members.isEmpty()) {
            // No declared bounds: fall back to the default bound
            var returnDataType = Descriptors.resolveReturnType(this);

            // The result is a one-element list, rebuilt on every call.
            return CollectionUtils3.singletonList(returnDataType.getNullableAnyType());
        }

        var converter = ((TypeDeserializer) this.owner.typeDeserializer);

        // The list is presized from members, with 10 passed as the default capacity.
        ArrayList list = new ArrayList<>(Iterables.sizeOrDefault(members, 10));
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            // Each raw bound is cast to ProtoClass and converted in iteration order, so the result
            // keeps the declared order of the bounds.
            list.add(converter.invoke((ProtoClass) iterator.next()));
        }
        return list;
    }

    @Override
    public final ReadContext getAnnotations() {
        return this.annotations;
    }
}
