package unnamed;

import java.lang.reflect.Type;

/**
 * A reflected type that already knows the Java type it stands for (null when it has none).
 */
public interface JavaTypeHolder {
    Type javaType();
}
