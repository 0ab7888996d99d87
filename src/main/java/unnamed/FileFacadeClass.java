/*
 * Reflection container for the top-level functions and properties of a file class, identified by
 * its Java class. Its data is held in a FacadeData that is created lazily: the scope supplier, the
 * parts list, the facade class and the class header. PUBLICATION mode lets concurrent first calls
 * each compute a value, but all callers then see one published result. Lookups by name query the
 * member scope, lookups by index read the first part or deserialize a property proto, and equality
 * and hashing depend only on the Java class.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FileFacadeClass
        extends DeclarationContainer {
    public static final int DEFAULT_VALUE;
    public final Lazy lazyData;
    public final Class jClass;

    static {
        DEFAULT_VALUE = 0;
    }

    public FileFacadeClass(Class jClass) {
        this.jClass = jClass;
        this.lazyData = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider(this, (byte) 0));
    }

    @Override
    public final Collection getFunctions(Identifier name) {
        Supplier2 scopeSupplier = ((FacadeData) this.lazyData.getValue()).scopeSupplier;
        ClassifierType classifierType = FacadeData.classifiers[1];
        Object invoke = scopeSupplier.invoke();
        // Name lookups tag the query with FROM_REFLECTION as the lookup location.
        return ((SelectorIndex) invoke).collect(name, LookupLocation.FROM_REFLECTION);
    }

    @Override
    public final FunctionDescriptor getLocalProperty(int index) {
        Supplier2 scopeSupplier = ((FacadeData) this.lazyData.getValue()).scopeSupplier;
        ClassifierType classifierType = FacadeData.classifiers[1];
        Object invoke = scopeSupplier.invoke();
        SelectorIndex selectorIndex = (SelectorIndex) invoke;
        // Only a ScopedResolution scope carries the components and descriptor needed here. Any
        // other scope, or an index with no property extension, yields null.
        ScopedResolution resolution = (selectorIndex instanceof ScopedResolution ? (ScopedResolution) selectorIndex : null);
        if (resolution != null) {
            ClientConfig2 config = resolution.components;
            ClassData2 descriptor = resolution.descriptor;
            NameResolverType NAME_RESOLVER = ProtoNameTable.finalKey;
            // Looks up the property proto at index under the NAME_RESOLVER key and gives null when
            // it is absent.
            ProtoProperty property = (ProtoProperty) ProtoExtensions.getExtensionOrNull(descriptor, NAME_RESOLVER, index);
            if (property != null) {
                DescribableWrapper describableWrapper = new DescribableWrapper(this);
                ScreenContext screenContext = (ScreenContext) config.nameTable;
                VisibilityProto typeTable = descriptor.typeTable;
                ConnectionFailedAdapter typeDeserializer = new ConnectionFailedAdapter(Objects.requireNonNull(typeTable));
                BinaryVersion2 binaryVersion = (BinaryVersion2) config.binaryVersion;
                OpDispatcher codegenDispatcher = OpDispatcher.OP_16;
                // Deserialization combines the Java class, a wrapper around this container, the
                // property proto, the name table, a type deserializer and the binary version. The
                // type deserializer is built over the descriptor's type table, and requireNonNull
                // throws when that table is null.
                return (FunctionDescriptor) DeserializerUtil.deserialize(this.jClass, describableWrapper, property, screenContext, typeDeserializer, binaryVersion, codegenDispatcher);
            }
            return null;
        }
        return null;
    }

    @Override
    public final FlagDescriptor getLocalPropertyMetadata(int index) {
        // Only the first part is consulted. An empty parts list gives null without reading the
        // index.
        ViewItems part = (ViewItems) CollectionUtils.firstOrNull((List) ((FacadeData) this.lazyData.getValue()).parts.getValue());
        if (part != null) {
            TypeKey typeKey = ItemsHolder.TYPE_KEY;
            return (FlagDescriptor) CollectionUtils.get(index, ((ItemsHolder) DelayHelper.getValue(part.getCreated(), typeKey)).items);
        }
        return null;
    }

    @Override
    public final Collection getProperties(Identifier name) {
        Supplier2 scopeSupplier = ((FacadeData) this.lazyData.getValue()).scopeSupplier;
        ClassifierType classifierType = FacadeData.classifiers[1];
        Object invoke = scopeSupplier.invoke();
        return ((SelectorIndex) invoke).collectAll(name, LookupLocation.FROM_REFLECTION);
    }

    @Override
    public final boolean equals(Object other) {
        // Two containers are equal when their Java classes are equal, which matches hashCode.
        return (other instanceof FileFacadeClass) && this.jClass.equals(((FileFacadeClass) other).jClass);
    }

    /**
     * Concatenates each part's primary collection in part order; for example, parts holding [a, b]
     * and [c] give [a, b, c].
     */
    public final ArrayList getFunctionNames() {
        List<ViewItems> list = (List) ((FacadeData) this.lazyData.getValue()).parts.getValue();
        ArrayList arrayList = new ArrayList();
        for (ViewItems viewItems : list) {
            CollectionUtils2.addAll(arrayList, viewItems.primary);
        }
        return arrayList;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    /**
     * Works like getFunctionNames, but gathers each part's secondary collection.
     */
    public final ArrayList getPropertyNames() {
        List<ViewItems> list = (List) ((FacadeData) this.lazyData.getValue()).parts.getValue();
        ArrayList arrayList = new ArrayList();
        for (ViewItems viewItems : list) {
            CollectionUtils2.addAll(arrayList, viewItems.secondary);
        }
        return arrayList;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final Collection getDescriptorSupertypes() {
        // File classes have no constructors, so both constructor lists are always empty.
        return EmptyList.INSTANCE;
    }

    public final boolean isMultifileClassPart() {
        Supplier2 kindSupplier = ((FacadeData) this.lazyData.getValue()).kotlinClass;
        ClassifierType classifierType = FacadeData.classifiers[0];
        ClassKey4 classKey4 = (ClassKey4) kindSupplier.invoke();
        // A missing header gives a null kind, which never equals MULTIFILE_CLASS_PART, so the
        // result is false.
        return (classKey4 != null ? (HeaderKind) classKey4.payload.kind : null) == HeaderKind.MULTIFILE_CLASS_PART;
    }

    @Override
    public final Collection getDeclaredMembers() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        return "file class " + ReflectionTypes.classIdOf(this.jClass).getRelativePath();
    }

    @Override
    public final Class getFacadeClass() {
        // Falls back to jClass when no separate facade class was resolved.
        Class c = (Class) ((FacadeData) this.lazyData.getValue()).facadeClass.getValue();
        if (c == null) {
            return this.jClass;
        }
        return c;
    }

}
