package unnamed;

import android.content.ContextWrapper;

import androidx.window.layout.WindowMetrics;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates a {@link WindowMetrics} from a {@link ContextWrapper} and a
 * {@link ContextFloatReader}, using reflection.
 */
public interface ReflectiveFactory {
    /**
     * Creates a new {@link WindowMetrics} instance.
     *
     * @param contextWrapper the context to create the instance for
     * @param source the source passed along to the created instance
     * @return the created instance
     */
    WindowMetrics instantiate(ContextWrapper contextWrapper, ContextFloatReader source) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
