package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Resolution contexts under the annotations of the declaration they are entered for. */
public final class AnnotationScopes {
    private AnnotationScopes() {
    }

    /**
     * c itself when there are no annotations; otherwise a context with the same components and
     * type parameters whose default nullability is c's merged with what the annotations set.
     */
    public static SocketConnection withAnnotations(SocketConnection c, ReadContext annotations) {
        if (annotations.isEmpty()) {
            return c;
        }
        ClassDescriptorHolder components = (ClassDescriptorHolder) c.components;
        return new SocketConnection(components, c.typeParameterResolver, LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> ClassFactory.create((ClassFactory) components.classInfo, (MapHolder) ((kotlin.Lazy) c.lazyValue).getValue(), annotations)));
    }
}
