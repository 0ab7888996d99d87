package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.RepeatableContainer;

/**
 * Helpers shared by the reflected callables: property references resolved to their reflected
 * property, descriptor visibilities mapped to Visibility, and Java annotation lists with their
 * repeatable containers unwrapped.
 */
public final class DeserializerUtil {
    /** The simple name the compiler gives the container of a repeatable Kotlin annotation. */
    public static final String REPEATABLE_CONTAINER_NAME = "Container";

    /** Read only so that this class is loaded first (ElementMapper kind 25); never assigned here. */
    public static QualifiedName BASE_NAME;

    private DeserializerUtil() {
    }

    /** The items (type arguments) the type holds. */
    public static List extractItems(ListHolder2 type) {
        return type.getItems();
    }

    /**
     * The receiver a reflected member is called on: the dispatch receiver of its descriptor, or
     * null for a member that has none.
     */
    public static ReceiverDescriptor getExtensionReceiver(CallableDescriptorBase callable) {
        return receiverOf(callable.getDescriptor2(), true);
    }

    /**
     * A descriptor's dispatch (or else extension) receiver: a property's, a function's, or for an
     * accessor its property's; null for any other declaration and when it has none.
     */
    public static ReceiverDescriptor receiverOf(ChainableCollection descriptor, boolean dispatch) {
        if (descriptor instanceof FunctionDescriptor) {
            FunctionDescriptor property = (FunctionDescriptor) descriptor;
            return dispatch ? property.getDispatchReceiver() : property.getExtensionReceiver();
        }
        if (descriptor instanceof BaseFunctionDescriptor) {
            BaseFunctionDescriptor function = (BaseFunctionDescriptor) descriptor;
            return dispatch ? function.dispatchReceiver : function.extensionReceiver;
        }
        if (descriptor instanceof FunctionFlags) {
            return receiverOf(((FunctionFlags) descriptor).correspondingProperty, dispatch);
        }
        return null;
    }

    /**
     * The reflected property behind obj: obj itself, or the property a property reference stands
     * for; null for anything else.
     */
    public static ReflectedField asReflectedField(Object obj) {
        if (obj instanceof ReflectedField) {
            return (ReflectedField) obj;
        }
        if (obj instanceof PropertyReferenceImpl) {
            Object reflected = ((PropertyReferenceImpl) obj).getReflected();
            if (reflected instanceof ReflectedField) {
                return (ReflectedField) reflected;
            }
        }
        return null;
    }

    /** The reflected property (with its backing field) of a property, or null. */
    public static ReflectedField fieldOf(ClassifierType property) {
        return asReflectedField(property);
    }

    /**
     * The reflected callable behind a callable member: the member itself, or the callable a
     * property reference stands for; null for anything else.
     */
    public static CallableImpl classifierOf(Property2 property) {
        if (property instanceof CallableImpl) {
            return (CallableImpl) property;
        }
        if (property instanceof PropertyReferenceImpl) {
            Object reflected = ((PropertyReferenceImpl) property).getReflected();
            if (reflected instanceof CallableImpl) {
                return (CallableImpl) reflected;
            }
        }
        return null;
    }

    /**
     * A member read from metadata on its own (a local delegated property): the descriptor
     * createDescriptor makes from proto with a member loader over the module data of moduleAnchor's
     * class loader, in a context of the given tables, the container source and the member's own
     * type parameters.
     */
    public static Object deserialize(Class moduleAnchor, LabeledItem containerSource, ProtoProperty proto, ScreenContext nameResolver,
                                     ConnectionFailedAdapter typeTable, BinaryVersion2 metadataVersion, Function2 createDescriptor) {
        ContentPair moduleData = ContentPair.getOrCreate(moduleAnchor);
        ClientConfig2 context = DeserializerContext.create(moduleData.key, nameResolver, moduleData.getModule(), typeTable,
                ListHolder.EMPTY, metadataVersion, containerSource, null, proto.typeParams);
        return createDescriptor.invoke(context.memberLoader, proto);
    }

    /** PRIVATE_TO_THIS shows as PRIVATE; local and other visibilities have none (null). */
    public static Visibility toVisibility(EventFilter visibility) {
        if (visibility == VisibilityKinds.PUBLIC) {
            return Visibility.PUBLIC;
        }
        if (visibility == VisibilityKinds.PROTECTED) {
            return Visibility.PROTECTED;
        }
        if (visibility == VisibilityKinds.INTERNAL) {
            return Visibility.INTERNAL;
        }
        if (visibility == VisibilityKinds.PRIVATE || visibility == VisibilityKinds.PRIVATE_TO_THIS) {
            return Visibility.PRIVATE;
        }
        return null;
    }

    /**
     * The Java annotations behind a declaration's annotation descriptors: those read through
     * reflection keep their annotation as their source (AnnotationWrapper); others (from metadata)
     * have none and are left out. Repeatable containers are unwrapped.
     */
    public static List computeAnnotations(DeclarationDescriptor declaration) {
        ArrayList annotations = new ArrayList();
        for (Object element : declaration.getAnnotations()) {
            ProtoDefaults source = ((ComponentBindings) element).getCodec();
            if (source instanceof AnnotationWrapper) {
                annotations.add(((AnnotationWrapper) source).annotation);
            }
        }
        return convertAnnotations(annotations);
    }

    /**
     * The annotations as written: each container the compiler made for a repeated Kotlin
     * annotation is replaced by the annotations it holds. A list without containers is returned
     * as it is.
     */
    public static List convertAnnotations(List annotations) {
        boolean hasContainer = false;
        for (Object annotation : annotations) {
            if (REPEATABLE_CONTAINER_NAME.equals(((Annotation) annotation).annotationType().getSimpleName())) {
                hasContainer = true;
                break;
            }
        }
        if (!hasContainer) {
            return annotations;
        }
        ArrayList result = new ArrayList();
        for (Object element : annotations) {
            Annotation annotation = (Annotation) element;
            Class type = annotation.annotationType();
            if (REPEATABLE_CONTAINER_NAME.equals(type.getSimpleName()) && type.getAnnotation(RepeatableContainer.class) != null) {
                try {
                    Method value = type.getDeclaredMethod("value");
                    result.addAll(Arrays.asList((Annotation[]) value.invoke(annotation)));
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("Cannot read the annotations in " + type.getName(), e);
                }
            } else {
                result.add(annotation);
            }
        }
        return result;
    }
}
