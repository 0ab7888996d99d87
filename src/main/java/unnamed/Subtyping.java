package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.reflect.KVariance;

/**
 * Subtyping of reflected types. A flexible type takes part through its lower bound as the
 * subtype and its upper bound as the supertype.
 */
public abstract class Subtyping {

    /**
     * Whether every value of subtype is a value of supertype: a nullable type only fits a nullable
     * one, Nothing fits everything, a type parameter fits through itself or one of its upper
     * bounds, and a class type fits when the supertype's class is among its supertypes with
     * arguments that fit the parameters' variance. String is a subtype of Any and CharSequence;
     * List<String> is a subtype of Collection<Any?>; MutableList<String> is not one of
     * MutableList<Any>.
     */
    public static boolean isSubtypeOf(ListHolder2 subtype, ListHolder2 supertype) {
        ListHolder2 sub = subtype;
        if (sub instanceof AnnotatedType && ((AnnotatedType) sub).volatileVariant() != null) {
            sub = ((AnnotatedType) sub).volatileVariant();
        }
        ListHolder2 sup = supertype;
        if (sup instanceof AnnotatedType && ((AnnotatedType) sup).transientVariant() != null) {
            sup = ((AnnotatedType) sup).transientVariant();
        }
        if (sub.isLoading() && !sup.isLoading()) {
            return false;
        }
        if (sub instanceof AnnotatedType && ((AnnotatedType) sub).isAbstract()) {
            return true;
        }
        HeaderInfo subClassifier = sub.getHeader();
        HeaderInfo supClassifier = sup.getHeader();
        if (subClassifier instanceof KTypeParameterImpl) {
            if (subClassifier.equals(supClassifier)) {
                return true;
            }
            List bounds = ((KTypeParameterImpl) subClassifier).upperBounds;
            if (bounds == null) {
                return false;
            }
            for (Object bound : bounds) {
                if (isSubtypeOf((ListHolder2) bound, sup)) {
                    return true;
                }
            }
            return false;
        }
        if (!(subClassifier instanceof ClassifierInfo) || !(supClassifier instanceof ClassifierInfo)) {
            return false;
        }
        // Every type that is not nullable is an Any.
        if (supClassifier instanceof ClassProvider && ((ClassProvider) supClassifier).targetClass() == Object.class) {
            return true;
        }
        ListHolder2 matching = findSupertype(sub, (ClassifierInfo) supClassifier);
        if (matching == null) {
            return false;
        }
        return argumentsFit(matching.getItems(), sup.getItems(), ((ClassifierInfo) supClassifier).getTypeParameters());
    }

    /**
     * The supertype of type whose class is target, with the arguments of type put in for the
     * type parameters along the way, or null when target is not among its supertypes.
     */
    private static ListHolder2 findSupertype(ListHolder2 type, ClassifierInfo target) {
        HeaderInfo classifier = type.getHeader();
        if (target.equals(classifier)) {
            return type;
        }
        if (!(classifier instanceof ClassifierInfo)) {
            return null;
        }
        ClassifierInfo typeClass = (ClassifierInfo) classifier;
        List parameters = typeClass.getTypeParameters();
        List arguments = type.getItems();
        TypeSubstitutor substitutor = null;
        if (!parameters.isEmpty() && parameters.size() == arguments.size()) {
            HashMap substitution = new HashMap();
            for (int i = 0; i < parameters.size(); i++) {
                substitution.put(parameters.get(i), arguments.get(i));
            }
            substitutor = new TypeSubstitutor(substitution, false);
        }
        for (Object declared : typeClass.getSupertypeList()) {
            ListHolder2 superType = (ListHolder2) declared;
            if (substitutor != null) {
                superType = substitutor.substitute(superType, KVariance.INVARIANT).type;
                if (superType == null) {
                    continue;
                }
            }
            ListHolder2 found = findSupertype(superType, target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Arguments fit argument by argument: a star on the supertype takes anything; out (written
     * or declared) takes a subtype, in a supertype, and invariant only an equal type.
     */
    private static boolean argumentsFit(List subArguments, List supArguments, List parameters) {
        if (subArguments.size() != supArguments.size()) {
            return false;
        }
        for (int i = 0; i < supArguments.size(); i++) {
            TypeArgument sub = (TypeArgument) subArguments.get(i);
            TypeArgument sup = (TypeArgument) supArguments.get(i);
            if (sup.variance == null) {
                continue;
            }
            if (sub.variance == null) {
                return false;
            }
            KVariance variance = sup.variance;
            // An argument written without variance takes the variance declared on the parameter.
            if (variance == KVariance.INVARIANT && i < parameters.size()
                    && parameters.get(i) instanceof KTypeParameterImpl) {
                variance = ((KTypeParameterImpl) parameters.get(i)).variance;
            }
            switch (variance) {
                case OUT:
                    if (sub.variance == KVariance.IN || !isSubtypeOf(sub.type, sup.type)) {
                        return false;
                    }
                    break;
                case IN:
                    if (sub.variance == KVariance.OUT || !isSubtypeOf(sup.type, sub.type)) {
                        return false;
                    }
                    break;
                default:
                    if (sub.variance != KVariance.INVARIANT || !isSubtypeOf(sub.type, sup.type)
                            || !isSubtypeOf(sup.type, sub.type)) {
                        return false;
                    }
                    break;
            }
        }
        return true;
    }
}
