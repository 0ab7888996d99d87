package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A Java type variable (of a class or a method) seen as a classifier: its name, its bounds and its
 * annotations.
 */
public final class TypeVariableImpl implements DualSource {
    public final TypeVariable typeVariable;

    public TypeVariableImpl(TypeVariable typeVariable) {
        typeVariable.getClass();
        this.typeVariable = typeVariable;
    }

    public final Identifier getName() {
        return Identifier.of(this.typeVariable.getName());
    }

    /** The declared bounds; a lone Object bound (the implicit one) gives an empty list. */
    public final ArrayList getUpperBounds() {
        Type[] bounds = this.typeVariable.getBounds();
        ArrayList result = new ArrayList(bounds.length);
        for (Type bound : bounds) {
            result.add(new JavaClassifierTypeImpl(bound));
        }
        if (bounds.length == 1 && Object.class.equals(bounds[0])) {
            result.clear();
        }
        return result;
    }

    @Override
    public Collection getAnnotations() {
        Annotation[] annotations = this.typeVariable.getAnnotations();
        return (Collection) JavaReflectUtils.wrapAnnotations(annotations);
    }

    @Override
    public AnnotationInstance resolveAnnotation(QualifiedName annotationName) {
        return JavaReflectUtils.resolveAnnotation(this.typeVariable.getAnnotations(), annotationName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeVariableImpl && this.typeVariable.equals(((TypeVariableImpl) other).typeVariable);
    }

    @Override
    public int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public String toString() {
        return TypeVariableImpl.class.getName() + ": " + this.typeVariable;
    }
}
