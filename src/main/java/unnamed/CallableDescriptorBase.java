/*
 * Base reflection view of a callable, backed by the descriptor that getDescriptor2 returns.
 * Annotations, context receivers, value parameters, return type and type parameters are each held
 * in a soft lazy value, built on the first getter call and cast to its list or type on return.
 * Modality comes from the storage when one is set, otherwise from the descriptor; visibility and
 * isPrivate both read the descriptor's visibility. buildParameters assembles the ordered parameter
 * list: an optional instance receiver, context parameters, the extension receiver and then the
 * value parameters, each a ReflectParameter numbered by its position at insertion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CallableDescriptorBase extends CallableImpl implements ParameterContainer {
    /**
     * Each of these three fields has its own LazyGetter, told apart only by the byte tag passed
     * with this.
     */
    public final LazySoftValue annotations = CoreUtils.lazySoft(null, new LazyGetter(this, (byte) 0));
    public final LazySoftValue contextReceivers = CoreUtils.lazySoft(null, new LazyGetter(this, (byte) 1));
    public final LazySoftValue valueParameters = CoreUtils.lazySoft(null, new LazyGetter(this, (byte) 2));
    public final LazySoftValue returnType;
    public final LazySoftValue typeParameters;

    public CallableDescriptorBase(CallableStorage callableStorage) {
        super(callableStorage);
        // These two lazies need the storage argument, so they are created in the constructor
        // rather than at their declarations.
        this.returnType = CoreUtils.lazySoft(null, new TypeParametersLazy(this, callableStorage, (byte) 0));
        this.typeParameters = CoreUtils.lazySoft(null, new TypeParametersLazy(this, callableStorage, (byte) 1));
    }

    public abstract TypeInfo getTypeInfo();

    public abstract ChainableCollection getDescriptor2();

    @Override
    public final Modality getModality() {
        // A modality stored on the storage takes precedence; the descriptor's class modifier is
        // converted only when none is stored.
        Modality modality = this.storage.modality;
        if (modality == null) {
            ClassModifier classModifier = getDescriptor2().modality();
            return classModifier.toModality();
        }
        return modality;
    }

    @Override
    public final List getContextReceivers() {
        Object invoke = this.contextReceivers.invoke();
        return (List) invoke;
    }

    @Override
    public final List getAnnotations() {
        Object invoke = this.annotations.invoke();
        return (List) invoke;
    }

    @Override
    public final List getParameters() {
        Object invoke = this.valueParameters.invoke();
        return (List) invoke;
    }

    @Override
    public final ListHolder2 getReturnType() {
        Object invoke = this.returnType.invoke();
        return (ListHolder2) invoke;
    }

    @Override
    public final List getTypeParameters() {
        Object invoke = this.typeParameters.invoke();
        return (List) invoke;
    }

    @Override
    public final Visibility getVisibility() {
        EventFilter visibility = getDescriptor2().getVisibility();
        return DeserializerUtil.toVisibility(visibility);
    }

    /**
     * When z is false the list holds only value parameters; when true, receivers and context
     * parameters come first. Each ReflectParameter gets arrayList.size() at insertion as its
     * index, so indexes start at 0 and have no gaps.
     */
    public final ArrayList buildParameters(boolean z) {
        ChainableCollection descriptor = getDescriptor2();
        ArrayList arrayList = new ArrayList();
        if (z) {
            // The receiver found for this callable becomes the first entry, of kind INSTANCE.
            ReceiverDescriptor receiver = DeserializerUtil.getExtensionReceiver(this);
            if (receiver != null) {
                Object kPropertyArr = ReflectParameter.PROPERTIES;
                arrayList.add(new ReflectParameter(this, arrayList.size(), DeclarationDescriptor2.INSTANCE, new ParameterSupplier(receiver, 0, (byte) 0)));
            }
            // Context parameter names come from proto data paired with a string resolver. Such
            // data is found for deserialized callables, deserialized constructors, and accessors
            // whose corresponding property is a DeserializedClassConstructor; any other descriptor
            // gets no context parameters.
            Pair2 nameData;
            if (descriptor instanceof DeserializedCallable) {
                DeserializedCallable callable = (DeserializedCallable) descriptor;
                ScreenContext resolver = callable.getSettings();
                List parameterProtos = callable.getProto().contextParams;
                nameData = new Pair2(resolver, parameterProtos);
            } else if (descriptor instanceof DeserializedClassConstructor) {
                DeserializedClassConstructor constructor = (DeserializedClassConstructor) descriptor;
                ScreenContext resolver2 = constructor.getSettings();
                List parameterProtos2 = constructor.getProto().contextParams;
                nameData = new Pair2(resolver2, parameterProtos2);
            } else if (descriptor instanceof AccessorNode) {
                PropertyNode delegate = ((AccessorNode) descriptor).correspondingProperty();
                DeserializedClassConstructor delegateConstructor = delegate instanceof DeserializedClassConstructor ? (DeserializedClassConstructor) delegate : null;
                if (delegateConstructor != null) {
                    ScreenContext resolver3 = delegateConstructor.getSettings();
                    List parameterProtos3 = delegateConstructor.getProto().contextParams;
                    nameData = new Pair2(resolver3, parameterProtos3);
                } else {
                    nameData = null;
                }
            } else {
                nameData = null;
            }
            Collection contextParameters;
            // Without name data the context list is empty, so no CONTEXT entries are added.
            if (nameData == null) {
                contextParameters = EmptyList.INSTANCE;
            } else {
                ScreenContext resolver = (ScreenContext) nameData.first;
                List parameterProtos = (List) nameData.second;
                Iterable receivers = descriptor.contextReceivers();
                // The list is presized to the receivers' size, or to 10 when that size is not
                // known.
                ArrayList converted = new ArrayList(Iterables.sizeOrDefault(receivers, 10));
                int index = 0;
                for (Object item : receivers) {
                    int next = index + 1;
                    // Stops the index from wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    ReceiverDescriptor receiverValue = (ReceiverDescriptor) item;
                    ReadContext parameterAnnotations = receiverValue.getAnnotations();
                    // Each receiver's name comes from the proto at the same index, so the proto
                    // list must have at least as many entries as there are receivers, or get
                    // throws.
                    Identifier name = Identifier.identifier(resolver.getString(((ClassProto2) parameterProtos.get(index)).name));
                    Element2 type = receiverValue.getType();
                    ProtoDefaults source = ProtoDefaults.defaultInstance;
                    converted.add(new IndexedParameter((CallableNode) descriptor, null, index, parameterAnnotations, name, type, false, false, false, null, source));
                    index = next;
                }
                contextParameters = converted;
            }
            int size = contextParameters.size();
            // Each context parameter becomes a CONTEXT entry that refers to its position i in
            // contextParameters.
            for (int i = 0; i < size; i++) {
                Object kPropertyArr2 = ReflectParameter.PROPERTIES;
                arrayList.add(new ReflectParameter(this, arrayList.size(), DeclarationDescriptor2.CONTEXT, new ParameterSupplier(contextParameters, i, (byte) 1)));
            }
            // The extension receiver is placed after all context parameters and before the value
            // parameters.
            ReceiverDescriptor extensionReceiver = DeserializerUtil.receiverOf(descriptor, false);
            if (extensionReceiver != null) {
                Object kPropertyArr3 = ReflectParameter.PROPERTIES;
                arrayList.add(new ReflectParameter(this, arrayList.size(), DeclarationDescriptor2.EXTENSION_RECEIVER, new ParameterSupplier(extensionReceiver, 0, (byte) 0)));
            }
        }
        // Value parameters are added whatever z is, each referring back to the descriptor by
        // position i2.
        int size2 = descriptor.getValueParameters().size();
        for (int i2 = 0; i2 < size2; i2++) {
            Object kPropertyArr4 = ReflectParameter.PROPERTIES;
            arrayList.add(new ReflectParameter(this, arrayList.size(), DeclarationDescriptor2.VALUE, new ParameterSupplier(descriptor, i2, (byte) 2)));
        }
        // For annotation constructors whose descriptor is a PickerFactory and that have at least
        // two entries, the list is sorted with MemberComparator tag 8. The indexes were set at
        // construction, so after the sort an entry can carry an index other than its new position.
        if (CoreUtils.isAnnotationConstructor(this) && (descriptor instanceof PickerFactory) && arrayList.size() > 1) {
            CollectionUtils2.sort(arrayList, new MemberComparator((byte) 8));
        }
        arrayList.trimToSize();
        return arrayList;
    }

    @Override
    public final boolean isPrivate() {
        // Compares without failing on null; the result is true only when the visibility equals
        // PRIVATE.
        return ComposeParcelUtils.nullSafeEquals(getDescriptor2().getVisibility(), VisibilityKinds.PRIVATE);
    }
}
