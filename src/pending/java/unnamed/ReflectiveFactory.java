package unnamed;

import android.content.ContextWrapper;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates a {@link ReflectedHandle} from a {@link ContextWrapper} and a
 * {@link ContextFloatReader}, using reflection.
 */
public interface ReflectiveFactory {
    /**
     * Creates a new {@link ReflectedHandle} instance.
     *
     * @param contextWrapper the context to create the instance for
     * @param source the source passed along to the created instance
     * @return the created instance
     */
    ReflectedHandle instantiate(ContextWrapper contextWrapper, ContextFloatReader source) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
