package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazily computed type of a built-in annotation (kind 3, the only kind made): the default type
 * of its annotation class, looked up among the built-ins by the annotation's qualified name.
 */
public final class ValueArgumentsFactory implements Function0 {
    public final RequestContext annotation;
    public final byte kind;

    public ValueArgumentsFactory(RequestContext annotation, byte kind) {
        this.annotation = annotation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        RequestContext annotation = this.annotation;
        return annotation.channels.lookup(annotation.dispatcher).getCamera();
    }
}
