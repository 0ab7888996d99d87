package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The value classes an annotation argument can hold as a plain literal.
 */
public final class AnnotationArgumentTypes {
    public static final List<Class<?>> TYPES = Collections.unmodifiableList(Arrays.asList(
            Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class,
            Long.class, Double.class, String.class));

    private AnnotationArgumentTypes() {
    }
}
