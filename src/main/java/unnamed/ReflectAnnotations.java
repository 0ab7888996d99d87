package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reports annotations found through Java reflection to the visitors of the annotation loader, the
 * way a class file reader would: the annotation's class, then each argument by its name (plain
 * values, class literals, enum entries, nested annotations, arrays), then visitEnd.
 */
public final class ReflectAnnotations {
    private ReflectAnnotations() {
    }

    public static void processAnnotation(ClassAnnotationVisitor visitor, Annotation annotation) {
        Class annotationType = annotation.annotationType();
        ArgumentVisitor arguments = visitor.create(ClassIds.of(annotationType), new AnnotationWrapper(annotation));
        if (arguments != null) {
            processArguments(arguments, annotation, annotationType);
        }
    }

    public static void processArguments(ArgumentVisitor visitor, Annotation annotation, Class annotationType) {
        for (Method method : annotationType.getDeclaredMethods()) {
            Object value;
            try {
                method.setAccessible(true);
                value = method.invoke(annotation);
            } catch (IllegalAccessException e) {
                continue;
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
            processValue(visitor, Identifier.of(method.getName()), value);
        }
        visitor.visitEnd();
    }

    private static boolean isSimple(Class type) {
        return type == Boolean.class || type == Character.class || type == Byte.class || type == Short.class
                || type == Integer.class || type == Long.class || type == Float.class || type == Double.class
                || type == String.class;
    }

    private static Class enumClassOf(Class type) {
        // An entry with a body is an anonymous subclass of its enum.
        return type.isEnum() ? type : type.getSuperclass();
    }

    private static void processValue(ArgumentVisitor visitor, Identifier name, Object value) {
        Class type = value.getClass();
        if (type == Class.class) {
            visitor.visitClassLiteral(name, classLiteralOf((Class) value));
        } else if (isSimple(type)) {
            visitor.setMetadataValue(name, value);
        } else if (value instanceof Enum) {
            visitor.visitEnumValue(name, new ClassReference(enumClassOf(type)), Identifier.of(((Enum) value).name()));
        } else if (value instanceof Annotation) {
            Class annotationType = ((Annotation) value).annotationType();
            ArgumentVisitor nested = visitor.visitAnnotation(new ClassReference(annotationType), name);
            if (nested != null) {
                processArguments(nested, (Annotation) value, annotationType);
            }
        } else if (type.isArray()) {
            ArrayArgumentVisitor elements = visitor.createFieldHandler(name);
            if (elements == null) {
                return;
            }
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                Object element = Array.get(value, i);
                elements.visit(element instanceof Class ? classLiteralOf((Class) element) : element);
            }
            elements.visitEnd();
        } else {
            throw new UnsupportedOperationException("Unsupported annotation argument value (" + type + "): " + value);
        }
    }

    /**
     * The class literal of a Java class: its element class and array depth, with primitives and
     * void named by their Kotlin classes (an array of primitives as the primitive array class) and
     * Java classes that stand for Kotlin ones by those.
     */
    public static ClassLiteral classLiteralOf(Class literal) {
        Class current = literal;
        int dimensions = 0;
        while (current.isArray()) {
            dimensions++;
            current = current.getComponentType();
        }
        if (current.isPrimitive()) {
            if (current == void.class) {
                return new ClassLiteral(ClassIds.topLevel(new QualifiedName("kotlin.Unit")), dimensions);
            }
            String name = current.getName();
            String kotlinName = "kotlin." + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            if (current == int.class) {
                kotlinName = "kotlin.Int";
            } else if (current == char.class) {
                kotlinName = "kotlin.Char";
            }
            if (dimensions > 0) {
                return new ClassLiteral(ClassIds.topLevel(new QualifiedName(kotlinName + "Array")), dimensions - 1);
            }
            return new ClassLiteral(ClassIds.topLevel(new QualifiedName(kotlinName)), dimensions);
        }
        ClassRef javaClassId = ClassIds.of(current);
        ClassRef kotlinClassId = MetricRegistry.classRefOf(javaClassId.getFqName());
        return new ClassLiteral(kotlinClassId != null ? kotlinClassId : javaClassId, dimensions);
    }
}
