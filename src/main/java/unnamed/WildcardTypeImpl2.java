package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

/**
 * A Java wildcard type (?, ? extends T, ? super T) seen through reflection. Wildcards carry no
 * annotations.
 */
public final class WildcardTypeImpl2 extends AnnotationContainer {
    public final WildcardType reflectType;

    public WildcardTypeImpl2(WildcardType reflectType) {
        reflectType.getClass();
        this.reflectType = reflectType;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.reflectType;
    }
}
