package unnamed;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * The registry that maps Java classes to their classifiers, as used when the full reflection is
 * not loaded. Each look-up returns a fresh classifier over the Java class; classifiers of one
 * class are equal. References to functions and properties are returned as they are.
 */
public class ClassRegistry extends ReflectionFactory {

    /** The classifier of cls. The other look-up names below all hand on to this one. */
    public ClassifierInfo classifierOf(Class cls) {
        return new JavaClassInfo(cls);
    }

    public ClassifierInfo classOf(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo create(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo createAdapter(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo classFor(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo keyOf(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo keyFor(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo forClass(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo toKClass(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo getClassifier(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo canonicalClass(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo resolveClass(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo resolve(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo lookup(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo getAdapter(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo getKotlinClass(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo createAccessor(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo classifierFor(Class cls) {
        return classifierOf(cls);
    }

    public ClassifierInfo adapterFor(Class cls) {
        return classifierOf(cls);
    }

    /** The class's qualified name, or its Java name for a local or anonymous class. */
    public String lookupName(Class cls) {
        String name = classifierOf(cls).getQualifiedName();
        return name != null ? name : cls.getName();
    }

    /** The type with the given classifier and type arguments, marked nullable when asked. */
    public ListHolder2 createType(HeaderInfo classifier, List arguments, boolean nullable) {
        return new KTypeReference(classifier, arguments, nullable);
    }

    /** The mutable-collection form of a collection type. */
    public ListHolder2 resolve(ListHolder2 type) {
        return new KTypeReference(type.getHeader(), type.getItems(), type.isLoading(), true);
    }

    /** A function or property reference is its own reflected form here. */
    public ReflectiveFunction reflect(Object reference) {
        return (ReflectiveFunction) reference;
    }

    public ReflectiveFunction createReflected(Object reference) {
        return reflect(reference);
    }

    public ReflectiveFunction createFunction(Object reference) {
        return reflect(reference);
    }

    /** A property reference is its own reflected property too. */
    public ClassifierType createProperty(ClassifierType reference) {
        return reference;
    }

    /** Renders a lambda as its function type, e.g. "(kotlin.Int) -> kotlin.String". */
    public String describe(Object lambda) {
        if (lambda instanceof Lambda) {
            return renderLambdaToString((Lambda) lambda);
        }
        if (lambda instanceof FunctionBase) {
            return renderLambdaToString((FunctionBase) lambda);
        }
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String text = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        return text.startsWith("kotlin.jvm.functions.") ? text.substring("kotlin.jvm.functions.".length()) : text;
    }

    public String renderLambda(Object lambda) {
        return describe(lambda);
    }
}
