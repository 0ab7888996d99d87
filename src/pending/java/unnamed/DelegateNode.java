package unnamed;

import java.util.Iterator;

public abstract class DelegateNode extends ReplacingType implements ComposedMarker, AnnotatedTypeMarker, ScopedCallback {
    /**
     * Ignores the new annotations and returns this node unchanged.
     */
    public DelegateNode replaceAttributes(final Annotations2 newAnnotations) {
        return this;
    }

    @Override
    public ReplacingType makeNullableAsSpecified(final boolean markedNullable) {
        return makeNullableInternal(markedNullable);
    }

    public abstract DelegateNode makeNullableInternal(final boolean markedNullable);

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        final Iterator iterator = getAnnotations().iterator();
        while (iterator.hasNext()) {
            final ComponentBindings element = (ComponentBindings) iterator.next();
            builder.append("[")
                    .append(Defaults12.renderer.render(element, null)).append("] ");
        }
        final String name = renderName();
        builder.append(name);
        if(!arguments().isEmpty()) {
            ByteListUtils.joinTo(arguments(), builder, ", ", "<", ">", null, 112);
        }
        if(isMarkedNullable()) {
            builder.append("?");
        }
        return builder.toString();
    }
}
