package unnamed;

import java.util.Iterator;
import java.util.List;

/** Annotations held in a list, in declaration order (kind 0). */
public final class AnnotationListImpl implements AnnotationSet {
    public final List annotations;
    public final byte kind;

    public AnnotationListImpl(List annotations, byte kind) {
        annotations.getClass();
        this.annotations = annotations;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.annotations.iterator();
    }

    @Override
    public String toString() {
        return this.annotations.toString();
    }
}
