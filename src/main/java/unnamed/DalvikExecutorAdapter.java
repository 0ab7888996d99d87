package unnamed;

import android.os.Build;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The service-proxy helper PlatformSupport picks on Dalvik: default interface methods exist from
 * API 24 and can be called on the proxy from API 26.
 */
public final class DalvikExecutorAdapter extends ExecutorAdapter {

    public DalvikExecutorAdapter(byte kind) {
        super(kind);
    }

    @Override
    public final boolean supportsMethod(Method method) {
        return Build.VERSION.SDK_INT >= 24 && method.isDefault();
    }

    @Override
    public final Object rejectInvoke(Method method, Class type, Object proxy, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
        }
        // A lookup with full access to the interface may call its default method on the proxy.
        Constructor<MethodHandles.Lookup> constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
        constructor.setAccessible(true);
        try {
            return constructor.newInstance(type, -1).unreflectSpecial(method, type).bindTo(proxy).invokeWithArguments(args);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            throw e;
        } catch (Throwable e) {
            throw new InvocationTargetException(e);
        }
    }
}
