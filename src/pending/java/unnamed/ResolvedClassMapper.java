/*
 * Function with two modes chosen by kind. Mode 0 wraps a qualified name, together with the
 * connection's data repository, in a dispatcher adapter. Any other mode turns a class request into
 * a lazily built class descriptor. That resolution recurses outward: a class with an outer class
 * resolves its container through the context's resolveClass, otherwise the container comes from
 * the context's class resolver applied to the package name.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class ResolvedClassMapper implements Function1 {
    public final byte kind;
    public final SocketConnection context;

    public ResolvedClassMapper(SocketConnection context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                QualifiedName fieldDescriptor = (QualifiedName) obj;
                Objects.requireNonNull(fieldDescriptor);
                return new DispatcherAdapter((DataRepository) this.context.dataRepository, fieldDescriptor);
            default:
                ClassRequest classRequest = (ClassRequest) obj;
                Objects.requireNonNull(classRequest);
                ClassRef classId = classRequest.getClassId();
                List typeParameterIndices = classRequest.getTypeParameters();
                // A classId with isTopLevel set is reported as an unresolved local class instead
                // of being resolved.
                if (classId.isTopLevel) {
                    ProfileCreationCallback.throwUnsupported(classId, "Unresolved local class: ");
                    return null;
                }
                ClassRef outerClassId = classId.getOuterClass();
                // The outer class is resolved with the index list minus one entry, so each level
                // of nesting consumes one index.
                TypedMarker classTypeMarker = outerClassId != null ? this.context.resolveClass(outerClassId, ByteListUtils.drop(typeParameterIndices, 1)) : (TypedMarker) ((Function1) this.context.classResolver).invoke(classId.packageFqName);
                // The nested and non-nested paths differ only in the boolean passed to the
                // descriptor.
                if (classId.isNested()) {
                    LockBasedStorageManager deserializedStorageContext = (LockBasedStorageManager) this.context.descriptorSource;
                    // The first index, or 0 for an empty list, becomes the descriptor's final
                    // argument; for indices [2, 0] this gives 2.
                    Integer lastIndex = typeParameterIndices.isEmpty() ? null : (Integer) typeParameterIndices.get(0);
                    if (lastIndex == null) {
                        lastIndex = 0;
                    }
                    LazyClassDescriptor deserializedClassDescriptor = new LazyClassDescriptor(deserializedStorageContext, classTypeMarker, classId.getPackage(), true, lastIndex.intValue());
                    return deserializedClassDescriptor;
                }
                LockBasedStorageManager deserializedStorageContext2 = (LockBasedStorageManager) this.context.descriptorSource;
                Integer lastIndex2 = typeParameterIndices.isEmpty() ? null : (Integer) typeParameterIndices.get(0);
                if (lastIndex2 == null) {
                    lastIndex2 = 0;
                }
                LazyClassDescriptor deserializedClassDescriptor2 = new LazyClassDescriptor(deserializedStorageContext2, classTypeMarker, classId.getPackage(), false, lastIndex2.intValue());
                return deserializedClassDescriptor2;
        }
    }
}
