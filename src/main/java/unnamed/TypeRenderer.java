package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders types by the text the transform gives each of them (kind 1: the members of an
 * intersection type, rendered in a stable order).
 */
public final class TypeRenderer implements Comparator {
    public final Function1 transform;
    public final byte kind;

    public TypeRenderer(Function1 transform, byte kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return String.valueOf(this.transform.invoke(first)).compareTo(String.valueOf(this.transform.invoke(second)));
    }
}
