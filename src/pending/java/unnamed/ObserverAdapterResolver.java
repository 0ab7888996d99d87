/*
 * Decides, per observer class, which way its callbacks are dispatched, caching the answer in
 * kindCache. Kind 2 means callbackCache holds a list of adapter constructors for the class, and
 * kind 1 means no such list applies. It first looks for a class in the same package whose name is
 * the observer's name with "_LifecycleAdapter" appended. Failing that, a class with no
 * RuntimeBinding-annotated methods combines the constructor lists of its observer superclass and
 * interfaces, resolving them recursively first. instantiateAdapter builds one adapter from such a
 * constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverAdapterResolver {
    public static final HashMap<Class, Integer> kindCache = new HashMap<>();
    public static final HashMap<Class, Object> callbackCache = new HashMap<>();

    /**
     * The three reflective exceptions are each rethrown wrapped in RuntimeException, and a built
     * adapter is passed through RequestTracker.track.
     */
    public static Object instantiateAdapter(Constructor constructor, ObserverMarker observerMarker) {
        try {
            Object adapter = constructor.newInstance(observerMarker);
            adapter.getClass();
            return RequestTracker.track(adapter);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static int getAdapterKind(Class cls) {
        HashMap<Class, Integer> hashMap = kindCache;
        Integer num = hashMap.get(cls);
        if (num != null) {
            return num.intValue();
        }
        // Anonymous and local classes have no canonical name, so they skip the lookup and are
        // cached as kind 1.
        String canonicalName = cls.getCanonicalName();
        int kind = 1;
        if (canonicalName != null) {
            List list = null;
            Constructor constructor;
            try {
                Package pkg = cls.getPackage();
                String adapterName = cls.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                name.getClass();
                if (name.length() != 0) {
                    adapterName.getClass();
                    // Example: for com.a.Outer.Inner in package com.a, this leaves Outer.Inner,
                    // which becomes Outer_Inner_LifecycleAdapter and is loaded as
                    // com.a.Outer_Inner_LifecycleAdapter. A class in the unnamed package uses the
                    // bare name.
                    adapterName = adapterName.substring(name.length() + 1);
                }
                adapterName.getClass();
                String simpleAdapterName = StringUtils2.replace(adapterName, ".", "_").concat("_LifecycleAdapter");
                // The adapter must declare a constructor whose only parameter is the observer
                // class.
                constructor = Class.forName(name.length() != 0 ? name + "." + simpleAdapterName : simpleAdapterName).getDeclaredConstructor(cls);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // A missing adapter class is not an error; it falls through to the annotation and
                // supertype checks.
                constructor = null;
            } catch (NoSuchMethodException e) {
                DispatchHelper.wrapInRuntime(e);
                return 0;
            }
            HashMap<Class, Object> adapterCache = callbackCache;
            if (constructor != null) {
                adapterCache.put(cls, CollectionUtils3.singletonList(constructor));
                kind = 2;
            } else {
                MethodAnnotationCache methodAnnotationCache = MethodAnnotationCache.INSTANCE;
                HashMap classCache = methodAnnotationCache.classCache;
                Boolean bool = (Boolean) classCache.get(cls);
                boolean hasAnnotatedMethods;
                // A null entry means the class has not been scanned yet.
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    hasAnnotatedMethods = false;
                    for (Method method : declaredMethods) {
                        RuntimeBinding runtimeBinding = (RuntimeBinding) method.getAnnotation(RuntimeBinding.class);
                        if (runtimeBinding != null) {
                            // At the first annotated method, all declared methods are handed to
                            // cacheAnnotatedMethods and the scan stops.
                            methodAnnotationCache.cacheAnnotatedMethods(cls, declaredMethods);
                            hasAnnotatedMethods = true;
                            break;
                        }
                    }
                    if (!hasAnnotatedMethods) {
                        classCache.put(cls, Boolean.FALSE);
                    }
                } else {
                    hasAnnotatedMethods = bool;
                }
                // A class with annotated methods stays kind 1.
                if (!hasAnnotatedMethods) {
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && ObserverMarker.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        // The recursive call resolves the superclass and fills its callbackCache
                        // entry before that entry is read. If the superclass is kind 1, this class
                        // is kind 1 as well.
                        if (getAdapterKind(superclass) == 1) {
                            hashMap.put(cls, kind);
                            return kind;
                        }
                        Object superAdapters = adapterCache.get(superclass);
                        superAdapters.getClass();
                        Collection collection = (Collection) superAdapters;
                        // Copying keeps the superclass's cached list unchanged when interface
                        // constructors are appended.
                        list = new ArrayList(collection);
                    }
                    Class[] interfaces = cls.getInterfaces();
                    interfaces.getClass();
                    for (Class iface : interfaces) {
                        if (iface != null && ObserverMarker.class.isAssignableFrom(iface)) {
                            iface.getClass();
                            // Any observer interface of kind 1 also makes the whole class kind 1.
                            if (getAdapterKind(iface) == 1) {
                                hashMap.put(cls, kind);
                                return kind;
                            }
                            if (list == null) {
                                list = new ArrayList();
                            }
                            Object interfaceAdapters = adapterCache.get(iface);
                            interfaceAdapters.getClass();
                            list.addAll((Collection) interfaceAdapters);
                        }
                    }
                    // The list stays null when no supertype is an observer, leaving kind 1.
                    // Example: a class implementing two kind-2 interfaces with one constructor
                    // each gets a two-entry list and kind 2.
                    if (list != null) {
                        adapterCache.put(cls, list);
                        kind = 2;
                    }
                }
            }
        }
        hashMap.put(cls, kind);
        return kind;
    }
}
