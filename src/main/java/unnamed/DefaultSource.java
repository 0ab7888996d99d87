package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Small functions shared by their users, one per kind:
 * <ul>
 * <li>0 (typeProvider): the owner of a parameterized type when that owner is parameterized too,
 * else null, so a chain of them walks out from an inner type to its outermost owner;</li>
 * <li>1 (typeTransformer): the type arguments of a parameterized type, as a sequence;</li>
 * <li>2 (valueTransform): an annotation argument entry as key=value, arrays written out element
 * by element (an annotation's toString);</li>
 * <li>3 (instance): the type of a Java annotation's targets in a module, an array of
 * kotlin.annotation.AnnotationTarget.</li>
 * <li>4 (predicate): whether a Java class has no simple name (anonymous classes);</li>
 * <li>5 (mapper): a Java class's simple name as an Identifier, null when it cannot be one;</li>
 * <li>6 (returnTypeDescriptor): a Java method's return type as a JVM descriptor.</li>
 * </ul>
 */
public final class DefaultSource implements Function1 {
    public static final DefaultSource typeProvider = new DefaultSource(0);
    public static final DefaultSource typeTransformer = new DefaultSource(1);
    public static final DefaultSource valueTransform = new DefaultSource(2);
    public static final DefaultSource instance = new DefaultSource(3);
    public static final DefaultSource predicate = new DefaultSource(4);
    public static final DefaultSource mapper = new DefaultSource(5);
    public static final DefaultSource returnTypeDescriptor = new DefaultSource(6);
    /** Each value as its own text, for joining values into one string. */
    public static final Function1 INSTANCE = value -> String.valueOf(value);

    public final int kind;

    public DefaultSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Type owner = ((ParameterizedType) value).getOwnerType();
                return owner instanceof ParameterizedType ? owner : null;
            }
            case 2: {
                java.util.Map.Entry entry = (java.util.Map.Entry) value;
                // deepToString writes primitive and object arrays element by element; the outer
                // brackets of the one-element wrapper are dropped.
                String text = java.util.Arrays.deepToString(new Object[] {entry.getValue()});
                return entry.getKey() + "=" + text.substring(1, text.length() - 1);
            }
            case 3: {
                DataRepository module = (DataRepository) value;
                QualifiedName target = Annotations.annotationTarget;
                ClassRef enumClass = new ClassRef(target.parent(), target.name.shortName());
                AbstractClassifier descriptor = ModuleClassLookup.findClassAcrossModuleDependencies(module, enumClass);
                Element2 elementType = descriptor != null ? descriptor.getDefaultType()
                        : ErrorTypes.createErrorType(ErrorKind.ERROR_TYPE, enumClass.toString());
                return module.getFlow().arrayTypeOf(elementType);
            }
            case 4:
                return ((Class) value).getSimpleName().isEmpty();
            case 5: {
                String name = ((Class) value).getSimpleName();
                return Identifier.isValid(name) ? Identifier.identifier(name) : null;
            }
            case 6:
                return Signatures.descriptorOf(((java.lang.reflect.Method) value).getReturnType());
            default: {
                Type[] arguments = ((ParameterizedType) value).getActualTypeArguments();
                arguments.getClass();
                return ArraysKt.asSequence(arguments);
            }
        }
    }
}
