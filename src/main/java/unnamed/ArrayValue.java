/*
 * Holds a named array argument and turns each element into the matching argument wrapper. Enums,
 * annotations, nested arrays and class literals each get their own wrapper kind, and any other
 * value gets a plain wrapper. Nested arrays become further ArrayValue instances.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayValue extends NamedArgument {
    public final Object[] value;

    public ArrayValue(Identifier name, Object[] values) {
        super(name);
        this.value = values;
    }

    public final ArrayList wrapElements() {
        Object[] values = this.value;
        ArrayList arrayList = new ArrayList(values.length);
        for (Object obj : values) {
            // A null element throws NullPointerException here, before any wrapper is built.
            obj.getClass();
            Class<?> cls = obj.getClass();
            List<Class<?>> list = ReflectionTypes.PRIMITIVE_TYPES;
            // Checks run in order: Enum, Annotation, Object[], Class, then the plain wrapper.
            // Every wrapper is built with a null name.
            arrayList.add(Enum.class.isAssignableFrom(cls) ? new AnnotationRef(null, (Enum) obj) : obj instanceof Annotation ? new AnnotationHolder(null, (Annotation) obj) : obj instanceof Object[] ? new ArrayValue(null, (Object[]) obj) : obj instanceof Class ? new ClassLiteralValue(null, (Class) obj) : new WrappedValue(null, obj));
        }
        return arrayList;
    }
}
