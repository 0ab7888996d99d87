/*
 * InvocationHandler that turns calls on a proxy of the given interface into service calls. Object
 * methods run on the handler itself, methods the platform adapter supports go to its rejectInvoke,
 * and every other method is resolved once into a MethodHolder kept in cache.methods and reused.
 * The holder is then used as an ApiServiceMethod and invoked through callWith.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CachingProxyHandler implements InvocationHandler {
    public final Cache cache;
    public final Class proxyInterface;
    public final Object[] noArgs;

    public CachingProxyHandler(Cache cache, Class proxyInterface) {
        this.cache = cache;
        this.proxyInterface = proxyInterface;
        this.noArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        final Class iface = this.proxyInterface;
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // A call without arguments may arrive with null args; the shared empty array keeps later
        // steps from seeing null.
        args = args != null ? args : this.noArgs;
        final ExecutorAdapter executorAdapter = PlatformSupport.threadFactory;
        if (executorAdapter.supportsMethod(method)) {
            return executorAdapter.rejectInvoke(method, iface, proxy, args);
        }
        MethodHolder methodHolder;
        while (true) {
            Object methodHolderOrLock = this.cache.methods.get(method);
            if (methodHolderOrLock instanceof MethodHolder) {
                methodHolder = (MethodHolder) methodHolderOrLock;
                break;
            }
            if (methodHolderOrLock == null) {
                // The lock is held before putIfAbsent publishes it, so any caller finding it in
                // the map blocks until the holder is stored or the entry removed.
                final Object lock = new Object();
                synchronized (lock) {
                    methodHolderOrLock = this.cache.methods.putIfAbsent(method, lock);
                    if (methodHolderOrLock == null) {
                        try {
                            methodHolder = MethodHolder.create(this.cache, iface, method);
                        } catch (Throwable e) {
                            // Removing the placeholder on failure lets waiting callers read null
                            // and start a fresh build instead of finding a stale lock.
                            this.cache.methods.remove(method);
                            throw e;
                        }
                        this.cache.methods.put(method, methodHolder);
                        break;
                    }
                }
            }
            // Another caller holds the lock while creating the holder; wait for it and retry if it failed.
            synchronized (methodHolderOrLock) {
                methodHolderOrLock = this.cache.methods.get(method);
                if (methodHolderOrLock != null) {
                    methodHolder = (MethodHolder) methodHolderOrLock;
                    break;
                }
            }
        }
        // A new ServiceInvocation is built on every call from the holder's request factory, call
        // factory and call adapter.
        final ApiServiceMethod apiServiceMethod = (ApiServiceMethod) methodHolder;
        return apiServiceMethod.callWith(new ServiceInvocation(apiServiceMethod.requestFactory, proxy, args, apiServiceMethod.callFactory, apiServiceMethod.callAdapter), args);
    }
}
