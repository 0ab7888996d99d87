package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A Java annotation read through reflection, as an annotation descriptor: the qualified name of
 * its class, the type of that class in the module (an error type when the module has none), its
 * arguments as constant values by name, and the annotation itself as source. typeUse marks an
 * annotation read as a type-use annotation.
 */
public final class ResolvedAnnotationRef implements ComponentBindings {
    public final SocketConnection c;
    public final AnnotationInstance javaAnnotation;
    public final boolean typeUse;
    public final ClassRef classId;
    public final ProtoDefaults source;
    public final LazyValue type;
    public final LazyValue allValueArguments;

    public ResolvedAnnotationRef(SocketConnection c, AnnotationInstance javaAnnotation, boolean typeUse) {
        this.c = c;
        this.javaAnnotation = javaAnnotation;
        this.typeUse = typeUse;
        this.classId = ReflectionTypes.classIdOf(javaAnnotation.annotation.annotationType());
        this.source = SourceElements.sourceOf(javaAnnotation);
        LockBasedStorageManager storage = (LockBasedStorageManager) ((ClassDescriptorHolder) c.components).storage;
        this.type = new LazyValue(storage, () -> {
            AbstractClassifier annotationClass = annotationClass();
            return annotationClass != null ? annotationClass.getDefaultType() : ErrorTypes.createErrorType(ErrorKind.ERROR_TYPE, this.classId.toString());
        });
        this.allValueArguments = new LazyValue(storage, () -> {
            LinkedHashMap arguments = new LinkedHashMap();
            for (Object argument : javaAnnotation.getArguments()) {
                Identifier name = nameOf(argument);
                ValueHolder6 value = constantOf(argument, name);
                if (value != null) {
                    arguments.put(name, value);
                }
            }
            return arguments;
        });
    }

    public final AbstractClassifier annotationClass() {
        return ModuleClassLookup.findClassAcrossModuleDependencies((DataRepository) ((ClassDescriptorHolder) this.c.components).module, this.classId);
    }

    public static Identifier nameOf(Object argument) {
        if (argument instanceof NamedArgument) {
            return ((NamedArgument) argument).name;
        }
        if (argument instanceof ArrayArgument) {
            return ((ArrayArgument) argument).name;
        }
        if (argument instanceof NestedAnnotationArgument) {
            return ((NestedAnnotationArgument) argument).name;
        }
        return argument instanceof ClassLiteralArgument ? ((ClassLiteralArgument) argument).name : ((LiteralArgument) argument).name;
    }

    /** The argument as a constant value; null for a value no constant stands for. */
    public final ValueHolder6 constantOf(Object argument, Identifier name) {
        if (argument instanceof AnnotationRef) {
            Enum entry = ((AnnotationRef) argument).entry;
            return new EnumTypeResolver(ReflectionTypes.classIdOf(entry.getDeclaringClass()), Identifier.identifier(entry.name()));
        }
        if (argument instanceof NestedAnnotationArgument) {
            Annotation nested = ((NestedAnnotationArgument) argument).value;
            return new ValueWrapper2(new ResolvedAnnotationRef(this.c, new AnnotationInstance(nested), false));
        }
        if (argument instanceof ClassLiteralArgument) {
            return new KClassValue(new NormalClassValue(ReflectAnnotations.classLiteralOf(((ClassLiteralArgument) argument).value)));
        }
        if (argument instanceof ArrayArgument) {
            ArrayList elements = new ArrayList();
            for (Object element : ((ArrayArgument) argument).getElements()) {
                ValueHolder6 value = constantOf(element, null);
                if (value != null) {
                    elements.add(value);
                }
            }
            return new TypedArrayValue2(elements, parameterType(name));
        }
        Object value = ((LiteralArgument) argument).value;
        if (value instanceof String) {
            return new QuotedString((String) value);
        }
        if (value instanceof Boolean) {
            return new PrimitiveConstant(((Boolean) value).booleanValue());
        }
        if (value instanceof Double) {
            return new PrimitiveConstant(((Double) value).doubleValue());
        }
        if (value instanceof Float) {
            return new PrimitiveConstant(((Float) value).floatValue());
        }
        if (value instanceof Byte) {
            return new IntegerConstant(((Byte) value).byteValue());
        }
        if (value instanceof Short) {
            return new IntegerConstant(((Short) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntegerConstant(((Integer) value).intValue());
        }
        if (value instanceof Long) {
            return new IntegerConstant(((Long) value).longValue());
        }
        return value instanceof Character ? new IntegerConstant(((Character) value).charValue()) : null;
    }

    /** The type of the annotation class's parameter of that name; an error type when it has none. */
    public final Element2 parameterType(Identifier name) {
        AbstractClassifier annotationClass = annotationClass();
        if (annotationClass != null && name != null) {
            for (Object constructor : annotationClass.constructors()) {
                for (Object parameter : ((ChainableCollection) constructor).getValueParameters()) {
                    if (name.equals(((IndexedParameter) parameter).getName())) {
                        return ((IndexedParameter) parameter).getType();
                    }
                }
            }
        }
        return ErrorTypes.createErrorType(ErrorKind.ERROR_TYPE, this.classId + "." + name);
    }

    @Override
    public final java.util.Map getOptions() {
        return (java.util.Map) this.allValueArguments.invoke();
    }

    @Override
    public final ProtoDefaults getCodec() {
        return this.source;
    }

    @Override
    public final QualifiedName getDecoder() {
        return this.classId.getFqName();
    }

    @Override
    public final Element2 getEncoder() {
        return (Element2) this.type.invoke();
    }
}
