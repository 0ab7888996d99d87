/*
 * Base for composed type nodes whose text form lists rendered annotations, then the constructor,
 * type arguments and a nullability mark. Nullability changes go to the subclass through
 * makeNullableInternal, while replaceAttributes ignores its argument and returns the same
 * instance.
 */
package unnamed;

import java.util.Iterator;

public abstract class DelegateNode extends ReplacingType implements ComposedMarker, SimpleTypeModel, ScopedCallback {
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
                    .append(DeclarationRenderer.DEFAULT.render(element, null)).append("] ");
        }
        final String name = String.valueOf(getConstructor());
        builder.append(name);
        // Empty arguments print no angle brackets; otherwise, for example, constructor List with
        // one argument String, marked nullable, ends as List<String>?.
        if(!getArguments().isEmpty()) {
            ByteListUtils.joinTo(getArguments(), builder, ", ", "<", ">", null, 112);
        }
        if(isMarkedNullable()) {
            builder.append("?");
        }
        return builder.toString();
    }
}
