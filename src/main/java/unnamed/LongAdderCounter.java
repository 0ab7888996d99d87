/*
 * Counts with a LongAdder reached by reflection. The static block looks up the class, its
 * add(long) method, confirms sum() exists and finds a public no-argument constructor, then stores
 * either those handles or an initError. Each constructor call either throws that initError or
 * creates its own adder, and release adds 1 to that adder.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

// Counter backed by java.util.concurrent.atomic.LongAdder, reached through reflection.
public final class LongAdderCounter implements Releasable {

    public static final Logger logger = Logger.getLogger(LongAdderCounter.class.getName());

    //
    // Java 1.7 cannot reference LongAdder at compile time, as the class
    // does not exist. Using reflection, we pick the version suitable
    // to the runtime. 
    //
    public static Constructor longAdderConstructor;
    public static Method addMethod;
    public static RuntimeException initError;

    //
    // Increment always by 1. 
    //
    public static final Object addArgs[] = { 1L };

    static {
        
        Constructor constructor = null;
        Method addMethod = null;
        Throwable error = null;
        try {
            Class c = Class.forName("java.util.concurrent.atomic.LongAdder");
            addMethod = c.getMethod("add", Long.TYPE);
            // sum() is only looked up to confirm it exists. If it is missing, setup fails the same
            // way as a missing class.
            c.getMethod("sum");
            for (Constructor v : c.getConstructors()) {
                if (v.getParameterTypes().length == 0) {
                    constructor = v;
                    break;
                }
            }
        } catch (Throwable t) {
            // Catching Throwable treats a missing class, a missing method and linkage errors alike
            // as "LongAdder unavailable".
            error = t;
            logger.log(Level.FINE,
                       "LongAdder can not be found via reflection, this is normal for JDK7 and below",
                       t);
            constructor = null;
            addMethod = null;
        }
        // Finding no public no-argument constructor also counts as failure. In that case initError
        // wraps a null cause.
        if (error != null || constructor == null) {
            LongAdderCounter.longAdderConstructor = null;
            LongAdderCounter.addMethod = null;
            // This one exception object is created once and rethrown by every later constructor
            // call.
            LongAdderCounter.initError = new RuntimeException(error);
        } 
        else {
            LongAdderCounter.longAdderConstructor = constructor;
            LongAdderCounter.addMethod = addMethod;
            LongAdderCounter.initError = null;
        }
    }

    public final Object adder;

    public LongAdderCounter() {
        
        if (initError != null) {
            throw initError;
        }
        
        try {
            // Every counter gets its own LongAdder instance. Only the reflective handles are
            // shared.
            adder = longAdderConstructor.newInstance();
        } 
        catch (InstantiationException e) {
            DispatchHelper.wrapInRuntime(e);
            throw null;
        } catch (IllegalAccessException e) {
            DispatchHelper.wrapInRuntime(e);
            throw null;
        } catch (InvocationTargetException e) {
            DispatchHelper.wrapInRuntime(e);
            throw null;
        }
    }

    @Override
    public final void release() {
        try {
            addMethod.invoke(adder, addArgs);
            return;
        } catch (IllegalAccessException e) {
            DispatchHelper.wrapInRuntime(e);
        } catch (InvocationTargetException e) {
            DispatchHelper.wrapInRuntime(e);
        }
    }
}
