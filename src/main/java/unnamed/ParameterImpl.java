/*
 * Describes a reflected parameter by its annotation array, optional name, container and vararg
 * flag. Annotation lookup and listing both go to JavaReflectUtils over the stored array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ParameterImpl extends AnnotationBase implements AnnotatedDeclaration {

    public final AnnotationContainer container;
    public final Annotation[] annotations;
    public final String name;
    public final boolean vararg;

    public ParameterImpl(AnnotationContainer container, Annotation[] annotations, String name, boolean isVarargProvider) {
        this.container = container;
        this.annotations = annotations;
        this.name = name;
        this.vararg = isVarargProvider;
    }

    public boolean isVararg() {
        return vararg;
    }

    public AnnotationContainer getContainer() {
        return container;
    }

    @Override
    public AnnotationInstance resolveAnnotation(QualifiedName qualifiedName) {
        return JavaReflectUtils.resolveAnnotation(annotations, qualifiedName);
    }

    @Override
    public Collection getAnnotations() {
        return JavaReflectUtils.wrapAnnotations(annotations);
    }

    /**
     * A null name stays null instead of being converted, so an unnamed parameter reports no
     * Identifier.
     */
    public Identifier getName() {
        String raw = name;
        if (raw == null) {
            return null;
        }
        return Identifier.fromString(raw);
    }

    /**
     * Prints the qualified class name, an optional vararg prefix, then the name and the container.
     * A missing name prints as null, for example unnamed.ParameterImpl: vararg null: followed by
     * the container.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ParameterImpl.class.getName())
          .append(": ");
        sb.append(vararg ? "vararg " : "");
        sb.append(getName()).append(": ").append(container);
        return sb.toString();
    }
}
