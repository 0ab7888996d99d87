/*
 * Models a property for reflection, identified by its declaring container, JVM signature, bound
 * receiver and metadata descriptor (proto). Parameters, return type, type parameters, context
 * receivers and the backing field are built on first use through lazies set up in the constructor.
 * The accessor comes from the subclass's getJavaPropertyOwner. Name, visibility and modality come
 * from proto, with a stored modality taking precedence. equals, hashCode and toString work from
 * container, name and signature.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

// Implementation of a Kotlin property descriptor
public abstract class PropertyDescriptorImpl extends ExecutableBase implements ReflectedField, AccessedProperty, ParameterContainer {
    // Container that holds this property
    public final DeclarationContainer container;
    /**
     * JVM signature used with the container to find the Java declaration, and used in equality,
     * hashing and error messages.
     */
    public final String signature;
    /**
     * Returned by boundReceiver and compared in equals but left out of hashCode. Equal objects
     * still hash alike.
     */
    public final Object receiver;
    /**
     * Metadata descriptor that supplies the name, the flag bits read by getModality, the
     * annotation descriptors and the extension entries.
     */
    public final FlagDescriptor proto;

    // Lazily computed context receivers list
    public final Lazy contextReceivers;
    // Lazily computed parameters list
    public final Lazy parameters;
    // Lazily computed return type
    public final Lazy returnType;
    // Lazily computed type parameters
    public final Lazy typeParameters;
    /**
     * Lazily resolved Java Field. getJavaGetter falls back to it when no delegate method is
     * recorded.
     */
    public final Lazy backingField;

    /**
     * Subclasses return the getter accessor. getValue and getCaller both go through it, and
     * getDefaultCaller uses it only to fail on null.
     */
    public abstract MetadataPropertyGetter getJavaPropertyOwner();

    /** The getter of the property, the accessor getJavaPropertyOwner builds. */
    public PropertyAccessor getValue() {
        return getJavaPropertyOwner();
    }
    
    /**
     * Each lazy gets this instance and its own byte tag, 0 to 4. In PUBLICATION mode racing
     * threads may each run an initializer, but only the first stored value is kept and seen by all
     * of them.
     */
    public PropertyDescriptorImpl(DeclarationContainer container, String signature, Object receiver, FlagDescriptor descriptor, CallableStorage storage) {
       super(storage);
            this.container = container;
            this.signature = signature;
            this.receiver = receiver;
            this.proto = descriptor;
            LazyInitializer contextReceiversInit = new LazyInitializer(this, (byte) 0);
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
            this.contextReceivers = LazyKt.lazy(mode, contextReceiversInit);
            LazyInitializer parametersInit = new LazyInitializer(this, (byte) 1);
            this.parameters = LazyKt.lazy(mode, parametersInit);
            LazyInitializer returnTypeInit = new LazyInitializer(this, (byte) 2);
            this.returnType = LazyKt.lazy(mode, returnTypeInit);
            LazyInitializer typeParametersInit = new LazyInitializer(this, (byte) 3);
            this.typeParameters = LazyKt.lazy(mode, typeParametersInit);
            LazyInitializer backingFieldInit = new LazyInitializer(this, (byte) 4);
            this.backingField = LazyKt.lazy(mode, backingFieldInit);
    }


    public boolean isSuspend() {
        return false;
    }

    public final Modality getModality() {
        // A stored modality wins; otherwise it is bits 4-5 of the property flags (after the
        // annotations bit and three visibility bits), in Modality's order.
        Modality modality = this.storage.modality;
        if (modality != null) {
            return modality;
        }
        // For example, position 32 gives (32 >> 4) & 3 = 2, the third Modality constant. Modality
        // needs at least four constants to cover the mask's range 0 to 3.
        return Modality.values()[(this.proto.position >> 4) & 3];
    }

    public final Object boundReceiver() {
        return this.receiver;
    }

    /**
     * The caller is the getter's caller, not one built from the property itself.
     */
    public final InvocableMember getCaller() {
        MetadataPropertyGetter owner = this.getJavaPropertyOwner();
        return owner.getCaller();
    }

    public final DeclarationContainer container() {
        return this.container;
    }

    /**
     * Lookup uses container plus signature, so two properties with one name but different
     * signatures resolve separately.
     */
    public final GenericDeclaration findJavaDeclaration() {
        DeclarationContainer owner = this.container;
        String propertySignature = this.signature;
        return DeclarationLookup.findDeclaration(owner, propertySignature);
    }

    /**
     * Accepts anything DeserializerUtil.asReflectedField turns into a non-null ReflectedField. It
     * then needs container, name, signature and bound receiver to match, each compared
     * null-safely. Any mismatch, or an argument that is not a field, gives false.
     */
    public final boolean equals(Object other) {
        boolean result;
        label63: {
            ReflectedField field = DeserializerUtil.asReflectedField(other);
            if (field != null) {
                DeclarationContainer ownContainer = this.container;
                DeclarationContainer otherContainer = field.container();
                if (ComposeParcelUtils.nullSafeEquals(ownContainer, otherContainer)) {
                    String ownName = this.proto.name;
                    String otherName = field.getName();
                    if (ComposeParcelUtils.nullSafeEquals(ownName, otherName)) {
                        String ownSignature = this.signature;
                        String otherSignature = field.getSignature();
                        if (ComposeParcelUtils.nullSafeEquals(ownSignature, otherSignature)) {
                            Object ownReceiver = this.receiver;
                            Object otherReceiver = field.boundReceiver();
                            if (ComposeParcelUtils.nullSafeEquals(ownReceiver, otherReceiver)) {
                                result = true;
                                break label63;
                            }
                        }
                    }
                }
            }

            result = false;
        }

        return result;
    }

    /**
     * Returns null unless the registry check for classifier 41 accepts proto. After that, a
     * recorded delegate method, found in the container by name and descriptor, wins; otherwise the
     * lazily found backing field is returned.
     */
    public final Member getJavaGetter() {
        FlagDescriptor descriptor = this.proto;
        if (!Registry.checker.isApplicable(Registry.classifiers[41], (Object)descriptor)) {
            return null;
        } else {
            StringPair3 getter = SpanSource.propertyExtensions(descriptor).delegateMethod;
            if (getter != null) {
                DeclarationContainer owner = this.container;
                String name = getter.first;
                String methodDescriptor = getter.second;
                return owner.findMethod(name, methodDescriptor);
            }

            return this.getField();
        }
    }

    /**
     * The container hash is multiplied by 31, folded with the name through hashStringCombine, and
     * added to the signature hash.
     */
    public final int hashCode() {
        int containerHash = this.container.hashCode();
        int combined = 31 * containerHash;
        String name = this.getName();
        combined = CommonUtils3.hashStringCombine(combined, 31, name);
        int signatureHash = this.signature.hashCode();
        return signatureHash + combined;
    }

    /**
     * Renders annotations, then var for a SettingsProvider and val otherwise, then modifiers,
     * name, a colon and the rendered return type, in the form val name: Type.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        ContentRenderer.renderAnnotations(builder, this);
        if (this instanceof SettingsProvider) {
            builder.append("var ");
        } else {
            builder.append("val ");
        }

        ContentRenderer.renderModifiers(builder, this);
        String name = this.getName();
        ContentRenderer.renderName(name, builder);
        builder = builder.append(": ");
        String renderedType = ContentRenderer.renderType(this.getReturnType(), false);
        return builder.append(renderedType).toString();
    }

	public final String getSignature() {
		return this.signature;
	}

	public final Visibility getVisibility() {
        return Hashing.toVisibility(Registry.resolveVisibility(this.proto));
	}

	public final List getParameters() {
        return (List)this.parameters.getValue();
	}

	public final String getName() {
        return this.proto.name;
	}

	/**
	 * The lazy yields a LayerNode, and its items field is the list returned.
	 */
	public final List getTypeParameters() {
        LayerNode node = (LayerNode)this.typeParameters.getValue();
        return (List)node.items;
	}

	/**
	 * Interface members, and properties of an annotation class, wrap each annotation descriptor in
	 * proto.listeners with the container's class loader. Any other property must sit in a
	 * FileFacadeClass and takes the Java annotations of its synthetic method. With no synthetic
	 * method recorded the list is empty, and a recorded method that cannot be found goes to
	 * DispatchingHandler.throwWrapped.
	 */
	public final List getAnnotations() {
        boolean interfaceMember = ErrorReporter2.isInterfaceMember(this);
        FlagDescriptor descriptor = this.proto;
        DeclarationContainer owner = this.container;
        if (!interfaceMember && !owner.getJClass().isAnnotation()) {
            if (!(owner instanceof FileFacadeClass)) {
                DispatchingHandler.throwIllegalArgument(
                    new StringBuilder("Annotations are only supported for top-level properties for now: ")
                        .append(owner), descriptor.name, this.signature);
                return null;
            }

            StringPair3 synthetic = SpanSource.propertyExtensions(descriptor).syntheticMethod;
            if (synthetic == null) {
                return EmptyList.INSTANCE;
            }

            String name = synthetic.first;
            String methodDescriptor = synthetic.second;
            AccessibleObject method = owner.findMethod(name, methodDescriptor);
            if (method != null) {
                Annotation[] annotations = method.getAnnotations();
                if (annotations != null) {
                    return DeserializerUtil.convertAnnotations(ArrayUtils.asList(annotations));
                }
            }

            DispatchingHandler.throwWrapped(this, "No synthetic method found: ");
            return null;
        }

        ArrayList listeners = descriptor.listeners;
        ArrayList annotations = new ArrayList(CollectionMath.capacityFor(listeners, 10));

        for (AnnotationDescriptor annotation : (ArrayList<AnnotationDescriptor>)listeners) {
            annotations.add(Hashing.wrapAnnotation(annotation, ReflectionTypes.classLoaderOf(owner.getJClass())));
        }

        return annotations;
    }

	public final ListHolder2 getReturnType() {
        return (ListHolder2)this.returnType.getValue();
	}

	public final List getContextReceivers() {
        return (List)this.contextReceivers.getValue();
	}

	/**
	 * The descriptor of this property: among its container's properties of its name, the one
	 * property descriptor there is; none or several is an error, as in lookupFlags.
	 */
	public final FunctionDescriptor getDescriptor() {
		String name = getName();
		ArrayList found = new ArrayList();
		for (Object candidate : this.container.getProperties(Identifier.identifier(name))) {
			// Both checks count: only FunctionDescriptor candidates qualify, and the name string
			// must match exactly.
			if (candidate instanceof FunctionDescriptor && ((FunctionDescriptor) candidate).getName().asString().equals(name)) {
				found.add(candidate);
			}
		}
		// For example, two matches yield a ReflectionError whose message starts with 2 property
		// descriptors, then the quoted name, the signature and the container.
		if (found.size() != 1) {
			throw new ReflectionError(found.size() + " property descriptors '" + name + "' (JVM signature: " + this.signature + ") resolved in " + this.container);
		}
		return (FunctionDescriptor) found.get(0);
	}

	public final Field getField() {
        return (Field)this.backingField.getValue();
	}

	/**
	 * The owner is evaluated only so that getClass throws on null. Whenever the method returns, it
	 * returns null.
	 */
	public final InvocableMember getDefaultCaller() {
        this.getJavaPropertyOwner().getClass();
        return null;
	}

	/**
	 * Resolves classifier 34 against proto through Registry.lookup and casts the outcome.
	 */
	public final ValueDescriptor getValueDescriptor() {
        FlagDescriptor descriptor = this.proto;
        ConstraintScope lookup = Registry.lookup;
        ClassifierType[] classifiers = Registry.classifiers;
        return (ValueDescriptor)lookup.resolve(Registry.classifiers[34], (Object)descriptor);
	}
}
