package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The annotations of a Java element read through reflection, as descriptors: each Java annotation
 * is mapped (AnnotationMapper.map) once, when first asked for.
 */
public final class AnnotationResolver implements ReadContext {
    public final SocketConnection context;
    public final AnnotatedDeclaration owner;
    /** Whether they are read as type-use annotations (handed to the mapper). */
    public final boolean options;
    public final MemoizedNullableFunction descriptors;

    public AnnotationResolver(SocketConnection context, AnnotatedDeclaration owner, boolean options) {
        this.context = context;
        this.owner = owner;
        this.options = options;
        LockBasedStorageManager storage = (LockBasedStorageManager) ((ClassDescriptorHolder) context.components).storage;
        this.descriptors = storage.createMemoizedNullableFunction(new FunctionDispatcher(this, (byte) 10));
    }

    /** The annotations of a field (or other element) in the context c. */
    public static AnnotationResolver forAttribute(SocketConnection c, AnnotatedDeclaration owner) {
        return new AnnotationResolver(c, owner, false);
    }

    @Override
    public final boolean isEmpty() {
        return this.owner.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ArrayList result = new ArrayList();
        for (Object annotation : this.owner.getAnnotations()) {
            Object descriptor = this.descriptors.invoke(annotation);
            if (descriptor != null) {
                result.add(descriptor);
            }
        }
        return result.iterator();
    }

    /** The Java annotation of that class; else a mapped one that bears that name. */
    @Override
    public final ComponentBindings find(QualifiedName name) {
        AnnotationInstance annotation = this.owner.resolveAnnotation(name);
        ComponentBindings descriptor = annotation != null ? (ComponentBindings) this.descriptors.invoke(annotation) : null;
        return descriptor != null ? descriptor : ReadContext.findDefault(this, name);
    }

    @Override
    public final boolean contains(QualifiedName name) {
        return ReadContext.matchesDefault(this, name);
    }
}
