package unnamed;

import java.util.ArrayList;

/**
 * The JVM extension of a decoded type parameter: the annotations on it. A type parameter keeps
 * one per registered module, found by holder.
 */
public final class ClassifierNodeKey implements Keyed {
    public static final TypeKey holder = new TypeKey(AdapterFactory.factory.keyFor(ClassifierNodeKey.class));

    public final ArrayList annotations = new ArrayList(0);

    public final ArrayList getAnnotations() {
        return this.annotations;
    }

    @Override
    public final TypeKey getKey() {
        return holder;
    }
}
